// Stand-in (skeleton) for project.studio.manametalmod.produce.farming.ItemMushroom2.
package project.studio.manametalmod.produce.farming;

public class ItemMushroom2 {
}

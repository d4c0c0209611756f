// Stand-in (skeleton) for project.studio.manametalmod.items.ItemToolHammer.
package project.studio.manametalmod.items;

public class ItemToolHammer {
}

// Stand-in (skeleton) for project.studio.manametalmod.items.ItemCoinSpecial.
package project.studio.manametalmod.items;

public class ItemCoinSpecial {
}

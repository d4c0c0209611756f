// Stand-in (skeleton) for project.studio.manametalmod.items.ItemToolMagicHorn.
package project.studio.manametalmod.items;

public class ItemToolMagicHorn {
}

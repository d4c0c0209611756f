// Stand-in (skeleton) for project.studio.manametalmod.items.ItemToolMagicHarp.
package project.studio.manametalmod.items;

public class ItemToolMagicHarp {
}

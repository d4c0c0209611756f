// Stand-in for the host mod's ItemToolKatana (not rebuilt): base class of the host's katana items; a plain item.
package project.studio.manametalmod.items;

import net.minecraft.item.Item;

public class ItemToolKatana extends Item {
}

// Stand-in for the host mod's extra item record (not rebuilt): a plain array of extra item slots.
package project.studio.manametalmod.entity.nbt;

import net.minecraft.item.ItemStack;

public class NbtItem {
	public ItemStack[] items = new ItemStack[40];
}

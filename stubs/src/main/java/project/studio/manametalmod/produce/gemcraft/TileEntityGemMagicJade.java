// Stand-in for the host mod's TileEntityGemMagicJade (not rebuilt): the magic jade table with 11 item slots.
package project.studio.manametalmod.produce.gemcraft;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileEntityGemMagicJade extends TileEntity {
	public ItemStack[] items = new ItemStack[11];
}

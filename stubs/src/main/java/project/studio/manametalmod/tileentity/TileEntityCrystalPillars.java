// Stand-in for the host mod's TileEntityCrystalPillars (not rebuilt): a crystal pillar holding one item.
package project.studio.manametalmod.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileEntityCrystalPillars extends TileEntity {
	public ItemStack[] items = new ItemStack[1];
}

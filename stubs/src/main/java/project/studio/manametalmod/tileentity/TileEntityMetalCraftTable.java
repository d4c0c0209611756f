// Stand-in for the host mod's TileEntityMetalCraftTable (not rebuilt): a crafting table with a stored metal amount.
package project.studio.manametalmod.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityMetalCraftTable extends TileEntity {
	public int metal;
}

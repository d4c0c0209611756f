// Stand-in for the host mod's BlockTileEntityHotPot (not rebuilt): the hot pot block; holds a TileEntityHotPot.
package project.studio.manametalmod.produce.cuisine;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockTileEntityHotPot extends BlockContainer {
	public BlockTileEntityHotPot() {
		super(Material.field_151573_f);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityHotPot();
	}
}

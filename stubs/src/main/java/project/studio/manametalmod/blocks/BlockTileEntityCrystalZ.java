// Stand-in for the host mod's BlockTileEntityCrystalZ (not rebuilt): the transfer crystal block; holds a TileEntityCrystalZ.
package project.studio.manametalmod.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.tileentity.TileEntityCrystalZ;

public class BlockTileEntityCrystalZ extends BlockContainer {
	public BlockTileEntityCrystalZ() {
		super(Material.field_151573_f);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityCrystalZ();
	}
}

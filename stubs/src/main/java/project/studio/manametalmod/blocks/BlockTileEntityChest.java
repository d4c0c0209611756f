// Stand-in for the host mod's BlockTileEntityChest (not rebuilt): a chest block; holds a TileEntityMetalChest.
package project.studio.manametalmod.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.tileentity.TileEntityMetalChest;

public class BlockTileEntityChest extends BlockContainer {
	public BlockTileEntityChest() {
		super(Material.field_151573_f);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityMetalChest();
	}
}

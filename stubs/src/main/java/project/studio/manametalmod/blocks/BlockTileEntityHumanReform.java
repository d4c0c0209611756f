// Stand-in for the host mod's BlockTileEntityHumanReform (not rebuilt): the human reform station block; the stand-in gives it no tile entity of its own.
package project.studio.manametalmod.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockTileEntityHumanReform extends BlockContainer {
	public BlockTileEntityHumanReform() {
		super(Material.field_151573_f);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return null;
	}
}

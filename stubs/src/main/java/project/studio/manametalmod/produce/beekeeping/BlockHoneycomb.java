// Stand-in for the host mod's BlockHoneycomb (not rebuilt): a hive block with a work speed; holds a TileEntityBeehive.
package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockHoneycomb extends BlockContainer {
	public float speed;

	public BlockHoneycomb(float speed) {
		super(Material.field_151573_f);
		this.speed = speed;
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityBeehive();
	}
}

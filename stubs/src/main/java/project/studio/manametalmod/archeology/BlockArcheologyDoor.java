// Stand-in for the host mod's BlockArcheologyDoor (not rebuilt): a ruin door (metadata 1 = locked) holding a
// TileEntityDungeonItem; opening removes the door block.
package project.studio.manametalmod.archeology;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.TileEntityDungeonItem;

public class BlockArcheologyDoor extends BlockContainer {
	public BlockArcheologyDoor() {
		super(Material.field_151576_e);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityDungeonItem();
	}

	public void opendoor(World world, int x, int y, int z) {
		world.func_147468_f(x, y, z);
	}
}

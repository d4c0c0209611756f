// Stand-in for the host mod's BlockColorDoor (not rebuilt): a door whose metadata is its colour; opening with a
// key of that colour removes the door block.
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class BlockColorDoor extends Block {
	public BlockColorDoor() {
		super(Material.field_151576_e);
	}

	public void opendoor(World world, int x, int y, int z, int color) {
		if (world.func_72805_g(x, y, z) == color)
			world.func_147468_f(x, y, z);
	}
}

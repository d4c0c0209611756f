// Stand-in for the host mod's AreaClear (not rebuilt): sets a cube of blocks to air.
package project.studio.manametalmod.core;

import java.util.Random;

import net.minecraft.world.World;

public class AreaClear {
	/** Clears size x size x size blocks starting at (x, y, z) toward +x, +y, +z. */
	public static void clearArea(Random rand, World world, int x, int y, int z, int size) {
		for (int dx = 0; dx < size; dx++)
			for (int dy = 0; dy < size; dy++)
				for (int dz = 0; dz < size; dz++)
					world.func_147468_f(x + dx, y + dy, z + dz);
	}
}

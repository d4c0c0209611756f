// Stand-in for the host mod's BlockDataPos (not rebuilt): a block with its metadata and position.
package project.studio.manametalmod.core;

import net.minecraft.block.Block;

public class BlockDataPos {
	public Block block;
	public int meta, x, y, z;

	public BlockDataPos(Block block, int meta, int x, int y, int z) {
		this.block = block;
		this.meta = meta;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}

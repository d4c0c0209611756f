// Stand-in for the host mod's BlockSaltPan (not rebuilt): salt pan block; its metadata is its progress (0-14).
package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockSaltPan extends Block {
	public BlockSaltPan() {
		super(Material.field_151576_e);
	}
}

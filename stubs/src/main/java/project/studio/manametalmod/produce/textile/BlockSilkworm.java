// Stand-in for the host mod's BlockSilkworm (not rebuilt): silkworm block; its metadata is its growth.
package project.studio.manametalmod.produce.textile;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockSilkworm extends Block {
	public BlockSilkworm() {
		super(Material.field_151576_e);
	}
}

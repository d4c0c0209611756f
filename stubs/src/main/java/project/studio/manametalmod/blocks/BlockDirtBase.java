// Stand-in for the host mod's BlockDirtBase (not rebuilt): a soil block.
package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockDirtBase extends Block {
	public BlockDirtBase() {
		super(Material.field_151576_e);
	}
}

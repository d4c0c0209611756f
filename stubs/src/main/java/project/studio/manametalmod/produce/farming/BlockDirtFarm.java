// Stand-in for the host mod's BlockDirtFarm (not rebuilt): farmland block.
package project.studio.manametalmod.produce.farming;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockDirtFarm extends Block {
	public BlockDirtFarm() {
		super(Material.field_151576_e);
	}
}

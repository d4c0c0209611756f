// Stand-in for the host mod's BlockFluidMana (not rebuilt): a fluid block of one FluidType.
package project.studio.manametalmod.core;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockFluidMana extends Block {
	public FluidType Type;

	public BlockFluidMana(FluidType type) {
		super(Material.field_151586_h);
		this.Type = type;
	}
}

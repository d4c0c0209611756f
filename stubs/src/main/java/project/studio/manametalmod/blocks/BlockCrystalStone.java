// Stand-in for the host mod's BlockCrystalStone (not rebuilt): stone that grows mana crystals above it.
package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockCrystalStone extends Block {
	public BlockCrystalStone() {
		super(Material.field_151576_e);
	}
}

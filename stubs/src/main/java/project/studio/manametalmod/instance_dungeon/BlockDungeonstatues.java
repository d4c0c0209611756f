// Stand-in for the host mod's BlockDungeonstatues (not rebuilt): a dungeon statue block; metadata is its kind.
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockDungeonstatues extends Block {
	public BlockDungeonstatues() {
		super(Material.field_151576_e);
	}
}

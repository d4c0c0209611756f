// Stand-in for the host mod's BlockTileEntityMetalDungeonChest (not rebuilt): a dungeon loot chest block with its
// dungeon type, unlock difficulty and unlock time; holds a TileEntityDungeonChest.
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockTileEntityMetalDungeonChest extends BlockContainer {
	public InstanceDungeonType type;
	public int difficulty;
	public int needTime;

	public BlockTileEntityMetalDungeonChest(InstanceDungeonType type, int difficulty, int needTime) {
		super(Material.field_151573_f);
		this.type = type;
		this.difficulty = difficulty;
		this.needTime = needTime;
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityDungeonChest();
	}
}

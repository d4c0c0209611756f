// Stand-in for the host mod's TileEntityInstanceDungeon (not rebuilt): a dungeon portal bound to a dungeon type.
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.tileentity.TileEntity;

public class TileEntityInstanceDungeon extends TileEntity {
	public InstanceDungeonType type;

	public TileEntityInstanceDungeon() {
		this(InstanceDungeonType.FireDungeon);
	}

	public TileEntityInstanceDungeon(InstanceDungeonType type) {
		this.type = type;
	}
}

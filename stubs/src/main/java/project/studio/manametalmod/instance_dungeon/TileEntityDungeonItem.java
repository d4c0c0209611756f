// Stand-in for the host mod's TileEntityDungeonItem (not rebuilt): a dungeon door's data: its dungeon type and
// the uuid of the mob whose key opens it.
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.tileentity.TileEntity;

public class TileEntityDungeonItem extends TileEntity {
	public InstanceDungeonType DungeonType = InstanceDungeonType.FireDungeon;
	public long mobuuid = -1;

	public long getMobuuid() {
		return mobuuid;
	}
}

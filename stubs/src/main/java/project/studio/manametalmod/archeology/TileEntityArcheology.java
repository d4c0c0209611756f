// Stand-in for the host mod's TileEntityArcheology (not rebuilt): a dig site bound to a dungeon type.
package project.studio.manametalmod.archeology;

import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;

public class TileEntityArcheology extends TileEntity {
	public InstanceDungeonType DungeonType = InstanceDungeonType.FireDungeon;
	public boolean digging;
	public boolean advanced;
}

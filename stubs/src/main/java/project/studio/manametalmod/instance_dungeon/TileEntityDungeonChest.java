// Stand-in for the host mod's TileEntityDungeonChest (not rebuilt): a loot chest that starts locked.
package project.studio.manametalmod.instance_dungeon;

import project.studio.manametalmod.tileentity.TileEntityMetalChest;

public class TileEntityDungeonChest extends TileEntityMetalChest {
	public boolean lock = true;
}

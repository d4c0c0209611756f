// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest.
package project.studio.manametalmod.instance_dungeon;

public class TileEntityDungeonChest {
}

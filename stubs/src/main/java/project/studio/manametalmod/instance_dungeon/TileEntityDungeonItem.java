// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.TileEntityDungeonItem.
package project.studio.manametalmod.instance_dungeon;

public class TileEntityDungeonItem {
}

// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.TileEntityInstanceDungeon.
package project.studio.manametalmod.instance_dungeon;

public class TileEntityInstanceDungeon {
}

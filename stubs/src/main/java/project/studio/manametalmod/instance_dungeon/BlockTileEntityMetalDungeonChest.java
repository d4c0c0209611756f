// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.BlockTileEntityMetalDungeonChest.
package project.studio.manametalmod.instance_dungeon;

public class BlockTileEntityMetalDungeonChest {
}

// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.BlockDungeonstatues.
package project.studio.manametalmod.instance_dungeon;

public class BlockDungeonstatues {
}

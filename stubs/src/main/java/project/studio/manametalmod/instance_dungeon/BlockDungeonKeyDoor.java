// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.BlockDungeonKeyDoor.
package project.studio.manametalmod.instance_dungeon;

public class BlockDungeonKeyDoor {
}

// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.BlockColorDoor.
package project.studio.manametalmod.instance_dungeon;

public class BlockColorDoor {
}

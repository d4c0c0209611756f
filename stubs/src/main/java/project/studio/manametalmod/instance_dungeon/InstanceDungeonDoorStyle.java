// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.InstanceDungeonDoorStyle.
package project.studio.manametalmod.instance_dungeon;

public class InstanceDungeonDoorStyle {
}

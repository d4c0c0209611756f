// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.InstanceDungeonType.
package project.studio.manametalmod.instance_dungeon;

public class InstanceDungeonType {
}

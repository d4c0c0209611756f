// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.InstanceDungeonCore.
package project.studio.manametalmod.instance_dungeon;

public class InstanceDungeonCore {
}

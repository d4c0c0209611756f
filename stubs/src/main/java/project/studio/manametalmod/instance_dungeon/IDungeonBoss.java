// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.IDungeonBoss.
package project.studio.manametalmod.instance_dungeon;

public class IDungeonBoss {
}

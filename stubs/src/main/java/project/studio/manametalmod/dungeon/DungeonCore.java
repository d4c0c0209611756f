// Stand-in (skeleton) for project.studio.manametalmod.dungeon.DungeonCore.
package project.studio.manametalmod.dungeon;

public class DungeonCore {
}

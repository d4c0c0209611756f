// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.ItemDungeonDedicated.
package project.studio.manametalmod.instance_dungeon;

public class ItemDungeonDedicated {
}

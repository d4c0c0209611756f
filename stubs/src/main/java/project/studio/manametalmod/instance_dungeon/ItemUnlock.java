// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.ItemUnlock.
package project.studio.manametalmod.instance_dungeon;

public class ItemUnlock {
}

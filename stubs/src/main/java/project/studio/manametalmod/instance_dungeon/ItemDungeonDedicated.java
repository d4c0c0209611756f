// Stand-in for the host mod's ItemDungeonDedicated (not rebuilt): an item that only belongs in a dungeon.
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.item.Item;

public class ItemDungeonDedicated extends Item {
}

// Stand-in for the host mod's InstanceDungeonCore (not rebuilt): the dungeon blocks and items as plain instances.
// Keys and unlock items are registered in the item registry as manametalmod:<field> (ids from 30000) so stacks
// of them survive NBT.
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class InstanceDungeonCore {
	private static int nextItemId = 30000;

	public static Item register(String name, Item item) {
		Item.field_150901_e.func_148756_a(nextItemId++, "manametalmod:" + name, item);
		return item;
	}

	public static Block BlockBreakDungeonDoor = new Block(Material.field_151576_e) {}.func_149663_c("BlockBreakDungeonDoor");
	public static Block InstanceDungeonPortal = new Block(Material.field_151576_e) {}.func_149663_c("InstanceDungeonPortal");
	public static Block goldenBlocks = new Block(Material.field_151573_f) {}.func_149663_c("goldenBlocks");
	public static Block BlockColorDoor = new BlockColorDoor().func_149663_c("BlockColorDoor");
	public static Block BlockDungeonKeyDoor = new BlockDungeonKeyDoor().func_149663_c("BlockDungeonKeyDoor");
	public static Item ItemUnlocks = register("ItemUnlocks", new ItemUnlock().func_77655_b("ItemUnlock"));
	public static Item ItemDungeonChestKey = register("ItemDungeonChestKey", new Item().func_77627_a(true).func_77655_b("ItemDungeonChestKey"));
	public static Item DungeonKey = register("DungeonKey", new ItemDungeonDedicated().func_77655_b("DungeonKey"));
	public static Item DungeonKeyColor = register("DungeonKeyColor", new Item().func_77627_a(true).func_77655_b("DungeonKeyColor"));
	public static Item ItemHeroSoures = new Item().func_77627_a(true).func_77655_b("ItemHeroSoures");
	public static Item ItemHeroTestok = new Item().func_77627_a(true).func_77655_b("ItemHeroTestok");
}

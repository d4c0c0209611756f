// Stand-in for the host mod's ItemCraft10 (not rebuilt): items and blocks as plain instances (each block with its item form, from NewMinecraftCore's factory).
package project.studio.manametalmod.itemAndBlockCraft;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import project.studio.manametalmod.blocks.BlockTileEntityHumanReform;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.produce.cuisine.ItemCuisine;

public class ItemCraft10 {
	public static Block BlockMagicRunes = block("BlockMagicRunes");
	public static Block BlockMagicUpdates = block("BlockMagicUpdates");
	public static Block BlockTileEntityManaEnchantings = block("BlockTileEntityManaEnchantings");
	public static Block BlockTileEntityHumanReforms = new BlockTileEntityHumanReform().func_149663_c("BlockTileEntityHumanReform");
	public static Block magicStone1 = block("magicStone1");
	public static Block magicStone2 = block("magicStone2");
	public static Block magicStone3 = block("magicStone3");
	public static Block magicStone4 = block("magicStone4");
	public static Block blockCompressionL1 = block("blockCompressionL1");
	public static Item DarkScrap = item("DarkScrap");
	public static Item ItemAuthorDrops = item("ItemAuthorDrops").func_77627_a(true);
	public static Item ItemBookUpdate7s = item("ItemBookUpdate7");
	public static Item ItemCuisines = new ItemCuisine().func_77655_b("ItemCuisine");
	public static Item ItemHolyRelicsScrapBase = item("ItemHolyRelicsScrapBase");
	public static Item ItemHolyRelicsScrapLegend = item("ItemHolyRelicsScrapLegend");
	public static Item ItemStrawberryPageDone = item("ItemStrawberryPageDone");
	public static Item ItemStrawberryPageWater = item("ItemStrawberryPageWater");
	public static Item LifeStone = item("LifeStone");
	public static Item raw_meat = item("raw_meat");
	public static Item cook_meat = item("cook_meat");
	public static Metal RainbowSteel = new Metal("RainbowSteel");

	private static Block block(String name) {
		return NewMinecraftCore.block(name);
	}

	private static Item item(String name) {
		return new Item().func_77655_b(name);
	}

	// A metal's item set (reached as ItemCraft10.RainbowSteel.nugget).
	public static class Metal {
		public final Item ingot, nugget;

		public Metal(String name) {
			ingot = item("ingot" + name);
			nugget = item("nugget" + name);
		}
	}
}

// Stand-in for the host mod's ItemCraft10 (not rebuilt): items and blocks as plain instances, made by NewMinecraftCore's factory (each block with its item form).
package project.studio.manametalmod.itemAndBlockCraft;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import project.studio.manametalmod.blocks.BlockTileEntityHumanReform;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.produce.cuisine.ItemCuisine;

/**
 * The fields are built once, when the class is first used; all but BlockTileEntityHumanReforms,
 * ItemCuisines and RainbowSteel come from NewMinecraftCore by name, and some fields differ from
 * the names they pass, as ItemBookUpdate7s does.
 */
public class ItemCraft10 {
	public static Block BlockMagicRunes = NewMinecraftCore.block("BlockMagicRunes");
	public static Block BlockMagicUpdates = NewMinecraftCore.block("BlockMagicUpdates");
	public static Block BlockTileEntityManaEnchantings = NewMinecraftCore.block("BlockTileEntityManaEnchantings");
	public static Block BlockTileEntityHumanReforms = new BlockTileEntityHumanReform().func_149663_c("BlockTileEntityHumanReform");
	public static Block magicStone1 = NewMinecraftCore.block("magicStone1");
	public static Block magicStone2 = NewMinecraftCore.block("magicStone2");
	public static Block magicStone3 = NewMinecraftCore.block("magicStone3");
	public static Block magicStone4 = NewMinecraftCore.block("magicStone4");
	public static Block blockCompressionL1 = NewMinecraftCore.block("blockCompressionL1");
	public static Item DarkScrap = NewMinecraftCore.item("DarkScrap");
	public static Item ItemAuthorDrops = NewMinecraftCore.item("ItemAuthorDrops").func_77627_a(true);
	public static Item ItemBookUpdate7s = NewMinecraftCore.item("ItemBookUpdate7");
	public static Item ItemCuisines = new ItemCuisine().func_77655_b("ItemCuisine");
	public static Item ItemHolyRelicsScrapBase = NewMinecraftCore.item("ItemHolyRelicsScrapBase");
	public static Item ItemHolyRelicsScrapLegend = NewMinecraftCore.item("ItemHolyRelicsScrapLegend");
	public static Item ItemStrawberryPageDone = NewMinecraftCore.item("ItemStrawberryPageDone");
	public static Item ItemStrawberryPageWater = NewMinecraftCore.item("ItemStrawberryPageWater");
	public static Item LifeStone = NewMinecraftCore.item("LifeStone");
	public static Item raw_meat = NewMinecraftCore.item("raw_meat");
	public static Item cook_meat = NewMinecraftCore.item("cook_meat");
	public static Metal RainbowSteel = new Metal("RainbowSteel");

	// A metal's item set (reached as ItemCraft10.RainbowSteel.nugget).
	public static class Metal {
		public final Item ingot, nugget;

		public Metal(String name) {
			ingot = NewMinecraftCore.item("ingot" + name);
			nugget = NewMinecraftCore.item("nugget" + name);
		}
	}
}

// Stand-in for the host mod's FarmCore (not rebuilt): the farming items as plain instances.
package project.studio.manametalmod.produce.farming;

import net.minecraft.item.Item;

public class FarmCore {
	public static Item ItemFoodSugarmelon = new Item().func_77655_b("ItemFoodSugarmelon");
	public static Item ItemItemMushroom2 = new ItemMushroom2().func_77655_b("ItemMushroom2");
	public static Item[] SilverBambooSeed = { new Item().func_77655_b("SilverBambooSeed0"), new Item().func_77655_b("SilverBambooSeed1") };
}

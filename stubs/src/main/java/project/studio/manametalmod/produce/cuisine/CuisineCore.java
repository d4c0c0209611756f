// Stand-in for the host mod's CuisineCore (not rebuilt): the cooking items as plain instances.
package project.studio.manametalmod.produce.cuisine;

import net.minecraft.item.Item;

public class CuisineCore {
	public static Item FoodTastes = new Item().func_77627_a(true).func_77655_b("FoodTastes");
	public static Item ItemCutFoods = new Item().func_77627_a(true).func_77655_b("ItemCutFoods");
	public static Item ItemToolFlintAndSteelGold = new Item().func_77655_b("ItemToolFlintAndSteelGold");
	public static Item itemmeats = new Item().func_77627_a(true).func_77655_b("itemmeats");
	public static Item itemmeats_cook = new Item().func_77627_a(true).func_77655_b("itemmeats_cook");
}

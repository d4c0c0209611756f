// Stand-in for the host mod's ProduceCore (not rebuilt): holds the production items as plain instances.
package project.studio.manametalmod.produce;

import net.minecraft.item.Item;

import project.studio.manametalmod.produce.brewing.ItemAdvancedPotion;
import project.studio.manametalmod.produce.brewing.ItemHerbs;

public class ProduceCore {
	public static Item ItemHerbsS = new ItemHerbs().func_77655_b("ItemHerbs");
	public static Item ItemAdvancedPotionE = new ItemAdvancedPotion().func_77655_b("ItemAdvancedPotion");
	public static Item ItemMedical = new ItemMedical().func_77655_b("ItemMedical");
}

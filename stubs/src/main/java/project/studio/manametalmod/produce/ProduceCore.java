// Stand-in for the host mod's ProduceCore (not rebuilt): holds the production items as plain instances, registered so their stacks save and load.
package project.studio.manametalmod.produce;

import net.minecraft.item.Item;

import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.produce.brewing.ItemAdvancedPotion;
import project.studio.manametalmod.produce.brewing.ItemHerbs;

public class ProduceCore {
	public static Item ItemHerbsS = InstanceDungeonCore.register("ItemHerbsS", new ItemHerbs().func_77655_b("ItemHerbs"));
	public static Item ItemAdvancedPotionE = InstanceDungeonCore.register("ItemAdvancedPotionE", new ItemAdvancedPotion().func_77655_b("ItemAdvancedPotion"));
	public static Item ItemMedical = InstanceDungeonCore.register("ItemMedical", new ItemMedical().func_77655_b("ItemMedical"));
}

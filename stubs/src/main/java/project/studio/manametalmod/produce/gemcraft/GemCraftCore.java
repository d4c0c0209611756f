// Stand-in for the host mod's GemCraftCore (not rebuilt): the gem items and the gem names used in ore dictionary keys; the items are registered so their stacks save and load.
package project.studio.manametalmod.produce.gemcraft;

import net.minecraft.item.Item;

import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;

public class GemCraftCore {
	public static String[] gems = { "Ruby", "Sapphire", "Topaz", "Amethyst", "Peridot", "Opal" };
	public static Item Agem = InstanceDungeonCore.register("Agem", new Item().func_77627_a(true).func_77655_b("Agem"));
	public static Item gemPotion1 = InstanceDungeonCore.register("gemPotion1", new Item().func_77655_b("gemPotion1"));
}

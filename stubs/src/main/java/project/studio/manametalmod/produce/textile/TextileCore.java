// Stand-in for the host mod's TextileCore (not rebuilt): the textile items as plain instances.
package project.studio.manametalmod.produce.textile;

import net.minecraft.item.Item;

public class TextileCore {
	public static Item ItemTextiles = new Item().func_77627_a(true).func_77655_b("ItemTextiles");
}

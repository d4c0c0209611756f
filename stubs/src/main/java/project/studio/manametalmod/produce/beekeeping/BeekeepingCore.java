// Stand-in for the host mod's BeekeepingCore (not rebuilt): the beekeeping items as plain instances.
package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.item.Item;

public class BeekeepingCore {
	public static Item beelarva = new ItemBeeQueen().func_77655_b("beelarva");
}

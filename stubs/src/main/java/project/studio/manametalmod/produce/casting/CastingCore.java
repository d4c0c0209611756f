// Stand-in for the host mod's CastingCore (not rebuilt): the casting block and item as plain instances.
package project.studio.manametalmod.produce.casting;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class CastingCore {
	public static Block BlockCastingOthers7 = new Block(Material.field_151573_f) {}.func_149663_c("BlockCastingOthers7");
	public static Item ItemCastingHamm = new Item().func_77655_b("ItemCastingHamm");
}

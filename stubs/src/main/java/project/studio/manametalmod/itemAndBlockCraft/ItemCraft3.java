// Stand-in for the host mod's ItemCraft3 (not rebuilt): items and the mana rune block as plain instances.
package project.studio.manametalmod.itemAndBlockCraft;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class ItemCraft3 {
	public static Item ItemNewHPwaterE = new Item().func_77627_a(true).func_77655_b("ItemNewHPwater");
	public static Item ItemNewManaWaterE = new Item().func_77627_a(true).func_77655_b("ItemNewManaWater");
	public static Item ice1 = new Item().func_77655_b("ice1");
	public static Block ManaRuneE = new Block(Material.field_151576_e) {}.func_149663_c("ManaRune");
}

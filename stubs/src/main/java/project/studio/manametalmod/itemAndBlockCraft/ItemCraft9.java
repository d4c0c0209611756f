// Stand-in for the host mod's ItemCraft9 (not rebuilt): building blocks as plain instances.
package project.studio.manametalmod.itemAndBlockCraft;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ItemCraft9 {
	public static Block bwall2 = new Block(Material.field_151576_e) {}.func_149663_c("bwall2");
	public static Block blackblock = new Block(Material.field_151576_e) {}.func_149663_c("blackblock");
	public static Block WhiteStone1 = new Block(Material.field_151576_e) {}.func_149663_c("WhiteStone1");
	public static Block GoldPlatinum_block1 = new Block(Material.field_151573_f) {}.func_149663_c("GoldPlatinum_block1");
}

// Stand-in for the host mod's NetherCore (not rebuilt): the nether artifacts and glow crystal soil as plain instances.
package project.studio.manametalmod.world.nether;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import project.studio.manametalmod.blocks.BlockDirtBase;

public class NetherCore {
	public static Block glow_crystal = new BlockDirtBase().func_149663_c("glow_crystal");
	public static Item AT_Crossbow = new Item().func_77655_b("AT_Crossbow");
	public static Item AT_Potion = new Item().func_77655_b("AT_Potion");
	public static Item AT_Sword = new Item().func_77655_b("AT_Sword");
	public static Item AT_Harp = new Item().func_77655_b("AT_Harp");
	public static Item AT_Horn = new Item().func_77655_b("AT_Horn");
}

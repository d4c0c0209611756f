// Stand-in for the host mod's LapudaCore (not rebuilt): plain item and block fields, created once.
package project.studio.manametalmod.Lapuda;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import project.studio.manametalmod.newmc.NewMinecraftCore;

public class LapudaCore {
    public static Item ItemMirrorBossDrop = NewMinecraftCore.item("ItemMirrorBossDrop");
    public static Item ingotBlackhole = NewMinecraftCore.item("ingotBlackhole");
    public static Block LapudaBlocks = NewMinecraftCore.block("LapudaBlocks");
    public static Item ItemLapudaDust = NewMinecraftCore.item("ItemLapudaDust");
    public static Item ItemTimeBossdrop = NewMinecraftCore.item("ItemTimeBossdrop");
    public static Item ingotSkyPower = NewMinecraftCore.item("ingotSkyPower");
}

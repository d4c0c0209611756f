// Stand-in for the host mod's EpicOreCore (not rebuilt): plain item and block fields, created once.
package project.studio.manametalmod.epicore;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import project.studio.manametalmod.newmc.NewMinecraftCore;

public class EpicOreCore {
    public static Item ItemTemperatureStones = NewMinecraftCore.item("ItemTemperatureStones");
    public static Block BlockCopperWell3 = NewMinecraftCore.block("BlockCopperWell3");
}

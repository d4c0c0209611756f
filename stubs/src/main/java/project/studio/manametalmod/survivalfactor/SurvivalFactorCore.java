// Stand-in for the host mod's SurvivalFactorCore (not rebuilt): plain item and block fields, created once.
package project.studio.manametalmod.survivalfactor;

import net.minecraft.item.Item;

import project.studio.manametalmod.newmc.NewMinecraftCore;

public class SurvivalFactorCore {
    public static Item waterBottle = NewMinecraftCore.item("waterBottle");
}

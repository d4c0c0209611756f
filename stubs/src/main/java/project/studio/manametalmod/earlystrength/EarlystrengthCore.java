// Stand-in for the host mod's EarlystrengthCore (not rebuilt): plain item and block fields, created once.
package project.studio.manametalmod.earlystrength;

import net.minecraft.item.Item;

import project.studio.manametalmod.newmc.NewMinecraftCore;

public class EarlystrengthCore {
    public static Item GrassHayString = NewMinecraftCore.item("GrassHayString");
}

// Stand-in for the host mod's WaterGameCore (not rebuilt): plain item and block fields, created once.
package project.studio.manametalmod.watergame;

import net.minecraft.block.Block;

import project.studio.manametalmod.newmc.NewMinecraftCore;

public class WaterGameCore {
    public static Block L = NewMinecraftCore.block("L");
    public static Block T = NewMinecraftCore.block("T");
    public static Block I = NewMinecraftCore.block("I");
    public static Block tunnelL = NewMinecraftCore.block("tunnelL");
    public static Block tunnelT = NewMinecraftCore.block("tunnelT");
    public static Block tunnelI = NewMinecraftCore.block("tunnelI");
}

// Stand-in for the host mod's ChessCore (not rebuilt): plain item and block fields, created once.
package project.studio.manametalmod.chess;

import net.minecraft.item.Item;

import project.studio.manametalmod.newmc.NewMinecraftCore;

public class ChessCore {
    public static Item itemchessstick = NewMinecraftCore.item("itemchessstick");
}

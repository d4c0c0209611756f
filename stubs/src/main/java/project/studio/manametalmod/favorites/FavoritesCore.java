// Stand-in for the host mod's FavoritesCore (not rebuilt): plain item and block fields, created once.
package project.studio.manametalmod.favorites;

import net.minecraft.block.Block;

import project.studio.manametalmod.newmc.NewMinecraftCore;

public class FavoritesCore {
    public static Block FavoritesBlock = NewMinecraftCore.block("FavoritesBlock");
}

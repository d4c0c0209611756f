// Stand-in for the host mod's DungeonCore (not rebuilt): plain item and block fields, created once.
package project.studio.manametalmod.dungeon;

import net.minecraft.block.Block;

import project.studio.manametalmod.newmc.NewMinecraftCore;

public class DungeonCore {
    public static Block LavaTrap = NewMinecraftCore.block("LavaTrap");
}

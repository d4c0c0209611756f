// Stand-in for the host mod's WorldPyramidCore (not rebuilt): plain item and block fields, created once.
package project.studio.manametalmod.pyramid;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import project.studio.manametalmod.newmc.NewMinecraftCore;

public class WorldPyramidCore {
    public static Block BlockWorldPyramidDoors = NewMinecraftCore.block("BlockWorldPyramidDoors");
    public static Item pyramidKey = NewMinecraftCore.item("pyramidKey");
}

// Stand-in for the host mod's ArmorFXCore (not rebuilt): plain item and block fields, created once.
package project.studio.manametalmod.items.armor;

import net.minecraft.block.Block;

import project.studio.manametalmod.newmc.NewMinecraftCore;

public class ArmorFXCore {
    public static Block BlockTileEntityArmorstrengthens = NewMinecraftCore.block("BlockTileEntityArmorstrengthens");
}

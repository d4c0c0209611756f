// Stand-in for the host mod's EnderCore (not rebuilt): plain item and block fields, created once.
package project.studio.manametalmod.ender;

import net.minecraft.item.Item;

import project.studio.manametalmod.newmc.NewMinecraftCore;

public class EnderCore {
    public static Item ItemChorus = NewMinecraftCore.item("ItemChorus");
}

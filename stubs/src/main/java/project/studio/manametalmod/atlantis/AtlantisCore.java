// Stand-in for the host mod's AtlantisCore (not rebuilt): plain item and block fields, created once.
package project.studio.manametalmod.atlantis;

import net.minecraft.item.Item;

import project.studio.manametalmod.newmc.NewMinecraftCore;

public class AtlantisCore {
    public static Item LeviathanScales = NewMinecraftCore.item("LeviathanScales");
    public static Item CertificationBadge = NewMinecraftCore.item("CertificationBadge");
}

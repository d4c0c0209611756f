// Stand-in for the host mod's ItemGlassBottleM3 (not rebuilt): an empty bottle item.
package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.item.Item;

public class ItemGlassBottleM3 extends Item {
}

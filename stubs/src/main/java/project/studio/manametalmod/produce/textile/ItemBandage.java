// Stand-in for the host mod's ItemBandage (not rebuilt): a bandage item.
package project.studio.manametalmod.produce.textile;

import net.minecraft.item.Item;

public class ItemBandage extends Item {
}

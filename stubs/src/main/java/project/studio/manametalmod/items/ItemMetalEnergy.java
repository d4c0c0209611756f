// Stand-in for the host mod's ItemMetalEnergy (not rebuilt): base class of the host's metal-energy items; a plain item.
package project.studio.manametalmod.items;

import net.minecraft.item.Item;

public class ItemMetalEnergy extends Item {
}

// Stand-in for the host mod's ItemToolSwordBase (not rebuilt): base class of the host's sword items; a plain item.
package project.studio.manametalmod.items;

import net.minecraft.item.Item;

public class ItemToolSwordBase extends Item {
}

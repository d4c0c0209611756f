// Stand-in for the host mod's ItemToolHammer (not rebuilt): base class of the host's hammer items; a plain item.
package project.studio.manametalmod.items;

import net.minecraft.item.Item;

public class ItemToolHammer extends Item {
}

// Stand-in for the host mod's ItemToolDaggerBase (not rebuilt): base class of the host's dagger items; a plain item.
package project.studio.manametalmod.items;

import net.minecraft.item.Item;

public class ItemToolDaggerBase extends Item {
}

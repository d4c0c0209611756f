// Stand-in for the host mod's ItemForeverIce (not rebuilt): the forever ice special food; a plain item (not an ItemFood).
package project.studio.manametalmod.fashion;

import net.minecraft.item.Item;

public class ItemForeverIce extends Item {
    public ItemForeverIce() {
        func_77655_b("ItemForeverIce");
    }
}

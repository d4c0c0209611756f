// Stand-in for the host mod's ItemForeverIce (not rebuilt): the forever ice special food; an ItemFood (the mod eats it from its food bag and casts it to ItemFood).
package project.studio.manametalmod.fashion;

import net.minecraft.item.ItemFood;

public class ItemForeverIce extends ItemFood {
    public ItemForeverIce() {
        super(1, 0.1F, false);
        func_77655_b("ItemForeverIce");
    }
}

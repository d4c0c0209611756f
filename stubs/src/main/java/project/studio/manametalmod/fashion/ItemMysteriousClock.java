// Stand-in for the host mod's ItemMysteriousClock (not rebuilt): the mysterious clock special food; an ItemFood (the mod eats it from its food bag and casts it to ItemFood).
package project.studio.manametalmod.fashion;

import net.minecraft.item.ItemFood;

public class ItemMysteriousClock extends ItemFood {
    public ItemMysteriousClock() {
        super(1, 0.1F, false);
        func_77655_b("ItemMysteriousClock");
    }
}

// Stand-in for the host mod's ItemMysteriousClock (not rebuilt): the mysterious clock special food; a plain item (not an ItemFood).
package project.studio.manametalmod.fashion;

import net.minecraft.item.Item;

public class ItemMysteriousClock extends Item {
    public ItemMysteriousClock() {
        func_77655_b("ItemMysteriousClock");
    }
}

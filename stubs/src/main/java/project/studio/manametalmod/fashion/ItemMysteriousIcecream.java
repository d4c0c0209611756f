// Stand-in for the host mod's ItemMysteriousIcecream (not rebuilt): the mysterious ice cream special food; a plain item (not an ItemFood).
package project.studio.manametalmod.fashion;

import net.minecraft.item.Item;

public class ItemMysteriousIcecream extends Item {
    public ItemMysteriousIcecream() {
        func_77655_b("ItemMysteriousIcecream");
    }
}

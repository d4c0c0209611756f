// Stand-in for the host mod's ItemMysteriousIcecream (not rebuilt): the mysterious ice cream special food; an ItemFood (the mod eats it from its food bag and casts it to ItemFood).
package project.studio.manametalmod.fashion;

import net.minecraft.item.ItemFood;

public class ItemMysteriousIcecream extends ItemFood {
    public ItemMysteriousIcecream() {
        super(1, 0.1F, false);
        func_77655_b("ItemMysteriousIcecream");
    }
}

// Stand-in for the host mod's TConstructCore (not rebuilt): tells whether an item is registered under the Tinkers' Construct mod id.
package project.studio.manametalmod.api.addon.tconstructs;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TConstructCore {
    public static boolean isTCWeapon(ItemStack item) {
        return item != null && String.valueOf(Item.field_150901_e.func_148750_c(item.func_77973_b())).startsWith("TConstruct:");
    }
}

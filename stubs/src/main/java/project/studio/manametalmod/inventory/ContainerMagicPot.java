// Stand-in for the host mod's ContainerMagicPot (not rebuilt): the magic pot container's bowl check (the item registered as "minecraft:bowl").
package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ContainerMagicPot extends Container {
    public static boolean isBowl(ItemStack itemStack) {
        return itemStack != null && "minecraft:bowl".equals(String.valueOf(Item.field_150901_e.func_148750_c(itemStack.func_77973_b())));
    }

    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }
}

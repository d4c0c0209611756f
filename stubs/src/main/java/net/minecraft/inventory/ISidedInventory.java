// Stand-in for Minecraft 1.7.10's ISidedInventory (the host game, not rebuilt): an inventory whose slots depend on the side used.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ISidedInventory extends IInventory {
    int[] func_94128_d(int side);

    boolean func_102007_a(int slot, ItemStack stack, int side);

    boolean func_102008_b(int slot, ItemStack stack, int side);
}

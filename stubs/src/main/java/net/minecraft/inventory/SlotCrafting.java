// Stand-in for Minecraft 1.7.10's SlotCrafting (the host game, not rebuilt): the result slot of a crafting grid; taking the result uses up one of each grid stack, leaving container items behind.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SlotCrafting extends Slot {
    private final IInventory field_75239_a;

    public SlotCrafting(EntityPlayer player, IInventory craftMatrix, IInventory result, int index, int x, int y) {
        super(result, index, x, y);
        this.field_75239_a = craftMatrix;
    }

    public boolean func_75214_a(ItemStack stack) { return false; }

    public void func_82870_a(EntityPlayer player, ItemStack stack) {
        for (int i = 0; i < field_75239_a.func_70302_i_(); i++) {
            ItemStack input = field_75239_a.func_70301_a(i);
            if (input == null) continue;
            field_75239_a.func_70298_a(i, 1);
            ItemStack container = input.func_77973_b().getContainerItem(input);
            if (container == null) continue;
            if (field_75239_a.func_70301_a(i) == null) field_75239_a.func_70299_a(i, container);
            else if (!player.field_71071_by.func_70441_a(container)) player.func_71019_a(container, false);
        }
    }
}

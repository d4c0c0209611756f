// Stand-in for Minecraft 1.7.10's ItemBow (the host game, not rebuilt): a one-stack, 384-use item drawn like a bow; shooting is left to subclasses.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBow extends Item {
    public ItemBow() {
        this.field_77777_bU = 1;
        this.func_77656_e(384);
    }

    public int func_77626_a(ItemStack stack) { return 72000; }

    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.bow; }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        player.func_71008_a(stack, func_77626_a(stack));
        return stack;
    }

    public int func_77619_b() { return 1; }
}

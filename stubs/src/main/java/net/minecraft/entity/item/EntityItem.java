// Stand-in for Minecraft 1.7.10's EntityItem (the host game, not rebuilt): a dropped item stack in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Keeps the stack in a plain field; without one, func_92059_d gives null, where the game gives
 * stone.
 */
public class EntityItem extends Entity {
    private ItemStack stack;
    public int field_145804_b;

    public EntityItem(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    public ItemStack func_92059_d() { return stack; }

    protected void func_70014_b(NBTTagCompound nbt) {
        if (stack != null) nbt.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
        nbt.func_74777_a("PickupDelay", (short) field_145804_b);
    }

    protected void func_70037_a(NBTTagCompound nbt) {
        stack = ItemStack.func_77949_a(nbt.func_74775_l("Item"));
        field_145804_b = nbt.func_74765_d("PickupDelay");
    }
}

// Stand-in for Minecraft 1.7.10's EntityFireworkRocket (the host game, not rebuilt): a firework carrying its item stack; it flies nowhere and draws nothing.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityFireworkRocket extends Entity {
    public final ItemStack firework;

    public EntityFireworkRocket(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70105_a(0.25F, 0.25F);
        func_70107_b(x, y, z);
        this.firework = stack;
    }
}

// Stand-in for Minecraft 1.7.10's EntityXPOrb (the host game, not rebuilt): an experience orb with its value.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    public int field_70530_e;

    public EntityXPOrb(World world) {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }

    public EntityXPOrb(World world, double x, double y, double z, int value) {
        this(world);
        func_70107_b(x, y, z);
        field_70530_e = value;
    }

    protected void func_70014_b(NBTTagCompound nbt) { nbt.func_74777_a("Value", (short) field_70530_e); }

    protected void func_70037_a(NBTTagCompound nbt) { field_70530_e = nbt.func_74765_d("Value"); }
}

// Stand-in for Minecraft 1.7.10's EntityAgeable (the host game, not rebuilt): a creature with a growing age; negative age is a child.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    private int growingAge;

    public EntityAgeable(World world) {
        super(world);
    }

    public boolean func_70631_g_() { return growingAge < 0; }

    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74768_a("Age", growingAge);
    }

    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        growingAge = nbt.func_74762_e("Age");
    }
}

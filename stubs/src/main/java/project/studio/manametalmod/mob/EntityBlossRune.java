// Stand-in for the host mod's EntityBlossRune (not rebuilt): a rune of one element placed on the ground; it removes itself after its time in ticks.
package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

public class EntityBlossRune extends Entity {
    public int time;
    public int age;
    public ManaElements elements;

    public EntityBlossRune(World world) {
        super(world);
    }

    public EntityBlossRune(World world, int time, ManaElements elements) {
        super(world);
        this.time = time;
        this.elements = elements;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (++age > time && !field_70170_p.field_72995_K) func_70106_y();
    }

    protected void func_70088_a() {}

    protected void func_70037_a(NBTTagCompound nbt) {
        time = nbt.func_74762_e("time");
        age = nbt.func_74762_e("age");
    }

    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74768_a("time", time);
        nbt.func_74768_a("age", age);
    }
}

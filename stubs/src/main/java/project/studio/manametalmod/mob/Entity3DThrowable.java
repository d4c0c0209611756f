// Stand-in for the host mod's Entity3DThrowable (not rebuilt): a thrown projectile with attack, element, weapon type, a type number and a life of maxTime ticks; an impact removes it.
package project.studio.manametalmod.mob;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.magic.ManaElements;

public class Entity3DThrowable extends EntityThrowable {
    public int attack;
    public ManaElements elements;
    public WeaponType weapon = WeaponType.PhysicalRange;
    public int type;
    public int maxTime;
    public int time;

    public Entity3DThrowable(World world) {
        super(world);
    }

    public Entity3DThrowable(World world, EntityLivingBase thrower, int attack, ManaElements elements, int type, int maxTime) {
        super(world, thrower);
        this.attack = attack;
        this.elements = elements;
        this.type = type;
        this.maxTime = maxTime;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (maxTime > 0 && ++time > maxTime && !field_70170_p.field_72995_K) func_70106_y();
    }

    protected void func_70184_a(MovingObjectPosition hit) {
        if (!field_70170_p.field_72995_K) func_70106_y();
    }

    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74768_a("attack", attack);
        nbt.func_74768_a("type", type);
        nbt.func_74768_a("maxTime", maxTime);
        nbt.func_74768_a("time", time);
    }

    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        attack = nbt.func_74762_e("attack");
        type = nbt.func_74762_e("type");
        maxTime = nbt.func_74762_e("maxTime");
        time = nbt.func_74762_e("time");
    }
}

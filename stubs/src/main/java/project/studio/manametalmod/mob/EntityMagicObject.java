// Stand-in for the host mod's EntityMagicObject (not rebuilt): a placed magic effect with owner, attack, element, weapon and spell types and data values; it removes itself after its time in ticks.
package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;

public class EntityMagicObject extends Entity {
    public int time;
    public int age;
    public int type;
    public float attack;
    public EntityLivingBase owner;
    public ManaElements elements;
    public WeaponType weapon;
    public SpellType spelltype;
    public int data1, data2, data3;
    public int client_data_1, client_data_2;

    public EntityMagicObject(World world) {
        super(world);
    }

    public EntityMagicObject(World world, int time, int type, float attack, EntityLivingBase owner) {
        super(world);
        this.time = time;
        this.type = type;
        this.attack = attack;
        this.owner = owner;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (++age > time && !field_70170_p.field_72995_K) func_70106_y();
    }

    protected void func_70088_a() {}

    protected void func_70037_a(NBTTagCompound nbt) {
        time = nbt.func_74762_e("time");
        age = nbt.func_74762_e("age");
        type = nbt.func_74762_e("type");
        attack = nbt.func_74760_g("attack");
    }

    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74768_a("time", time);
        nbt.func_74768_a("age", age);
        nbt.func_74768_a("type", type);
        nbt.func_74776_a("attack", attack);
    }
}

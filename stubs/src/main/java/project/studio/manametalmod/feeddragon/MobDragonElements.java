// Stand-in for the host mod's MobDragonElements (not rebuilt): a tameable elemental pet dragon with combat values, intimacy, eating cooldown (counts down each living update), work time and skills; the owner name, intimacy, cooldown and work time are saved.
package project.studio.manametalmod.feeddragon;

import java.util.EnumSet;

import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

public class MobDragonElements extends EntityTameable {
    public int attack;
    public int magic_attack;
    public int armor;
    public String owner = "";
    public int intimacy;
    public int eatCD;
    public int workTime;
    public boolean isShadow;
    public int spaceTexture;
    public ManaElements Elements;
    public final EnumSet<DragonSkills> skills = EnumSet.noneOf(DragonSkills.class);
    public int sendCount;

    public MobDragonElements(World world) {
        super(world);
    }

    public boolean hasSkill(DragonSkills skill) {
        return skills.contains(skill);
    }

    // Would sync the dragon to clients; counts the requests.
    public void send() {
        sendCount++;
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (eatCD > 0) eatCD--;
    }

    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74778_a("ownerName", owner);
        nbt.func_74768_a("intimacy", intimacy);
        nbt.func_74768_a("eatCD", eatCD);
        nbt.func_74768_a("workTime", workTime);
    }

    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        owner = nbt.func_74779_i("ownerName");
        intimacy = nbt.func_74762_e("intimacy");
        eatCD = nbt.func_74762_e("eatCD");
        workTime = nbt.func_74762_e("workTime");
    }
}

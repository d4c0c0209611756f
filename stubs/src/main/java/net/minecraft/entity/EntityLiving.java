// Stand-in for Minecraft 1.7.10's EntityLiving (the host game, not rebuilt): a mob with an attack target, a custom
// name and overridable sound, drop, AI and interaction hooks with plain defaults.
package net.minecraft.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    private EntityLivingBase attackTarget;
    private String customName = "";
    private boolean persistenceRequired;

    public EntityLiving(World world) {
        super(world);
    }

    public EntityLivingBase func_70638_az() { return attackTarget; }

    public void func_70624_b(EntityLivingBase target) { attackTarget = target; }

    public boolean func_94056_bM() { return customName.length() > 0; }

    public void func_94058_c(String name) { customName = name; }

    public String func_70005_c_() {
        return func_94056_bM() ? customName : super.func_70005_c_();
    }

    public boolean func_104002_bU() { return persistenceRequired; }

    public void func_110163_bv() { persistenceRequired = true; }

    public IEntityLivingData func_110161_a(IEntityLivingData data) { return data; }

    public void func_70071_h_() {
        super.func_70071_h_();
        func_110159_bB();
    }

    public void func_70636_d() {
        if (func_70650_aV()) func_70619_bc();
    }

    protected boolean func_70650_aV() { return false; }

    protected void func_70619_bc() {
    }

    protected void func_110159_bB() {
    }

    public boolean func_130002_c(EntityPlayer player) { return func_70085_c(player); }

    protected boolean func_70085_c(EntityPlayer player) { return false; }

    /**
     * Volume and pitch are fixed at 1 here; the game uses the mob's own volume and a randomized
     * pitch.
     */
    public void func_70642_aH() {
        String s = func_70639_aQ();
        if (s != null) func_85030_a(s, 1.0F, 1.0F);
    }

    protected String func_70639_aQ() { return null; }

    protected String func_70621_aR() { return null; }

    protected String func_70673_aS() { return null; }

    protected Item func_146068_u() { return null; }

    /**
     * Drops exactly one of the item; the game drops a random zero to two, plus up to the looting
     * level more.
     */
    protected void func_70628_a(boolean hitByPlayer, int looting) {
        Item item = func_146068_u();
        if (item != null) field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(item)));
    }

    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74778_a("CustomName", customName);
        nbt.func_74757_a("PersistenceRequired", persistenceRequired);
    }

    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        customName = nbt.func_74779_i("CustomName");
        persistenceRequired = nbt.func_74767_n("PersistenceRequired");
    }
}

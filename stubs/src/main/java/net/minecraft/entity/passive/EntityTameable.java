// Stand-in for Minecraft 1.7.10's EntityTameable (the host game, not rebuilt): tamed and sitting flags and the owner's
// UUID string; the owner is the player of the same world with that UUID.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Flags and owner UUID string are plain fields, not synced to clients.
 */
public abstract class EntityTameable extends EntityAnimal {
    protected EntityAISit field_70911_d = new EntityAISit(this);
    private boolean tamed, sitting;
    private String owner = "";

    public EntityTameable(World world) {
        super(world);
    }

    public boolean func_70909_n() { return tamed; }

    public void func_70903_f(boolean b) { tamed = b; }

    public boolean func_70906_o() { return sitting; }

    public void func_70904_g(boolean b) { sitting = b; }

    public void func_152115_b(String uuid) { owner = uuid; }

    public EntityLivingBase func_70902_q() {
        if (field_70170_p == null) return null;
        for (Object o : field_70170_p.field_73010_i)
            if (((EntityPlayer) o).func_110124_au().toString().equals(owner)) return (EntityPlayer) o;
        return null;
    }

    public boolean func_152114_e(EntityLivingBase e) {
        return e != null && e == func_70902_q();
    }

    protected void func_70908_e(boolean success) {
    }

    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74778_a("OwnerUUID", owner);
        nbt.func_74757_a("Sitting", sitting);
        nbt.func_74757_a("Tamed", tamed);
    }

    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        owner = nbt.func_74779_i("OwnerUUID");
        // Tamed comes from its own tag; the game writes none and sets it when OwnerUUID is
        // non-empty.
        tamed = nbt.func_74767_n("Tamed");
        field_70911_d.func_75270_a(nbt.func_74767_n("Sitting"));
    }
}

// Stand-in for Minecraft 1.7.10's DamageSource (the host game, not rebuilt): a named kind of damage with its flags.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
    public static DamageSource field_76376_m = new DamageSource("magic").func_76348_h();
    public static DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_151518_m();

    public String field_76373_n;
    private boolean allowedInCreative;

    public DamageSource(String type) {
        this.field_76373_n = type;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    /**
     * Sets nothing here; the game makes this damage bypass armor.
     */
    public DamageSource func_76348_h() {
        return this;
    }

    public DamageSource func_151518_m() {
        allowedInCreative = true;
        return this;
    }

    public boolean func_76357_e() { return allowedInCreative; }

    public Entity func_76346_g() { return null; }
}

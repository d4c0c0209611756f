// Stand-in for Minecraft 1.7.10's EntityDragonPart (the host game, not rebuilt): one part of a multipart entity; hits go to the owner.
package net.minecraft.entity.boss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityMultiPart;
import net.minecraft.util.DamageSource;

public class EntityDragonPart extends Entity {
    public final IEntityMultiPart field_70259_a;
    public final String field_146032_b;

    public EntityDragonPart(IEntityMultiPart owner, String name, float width, float height) {
        super(owner.func_82194_d());
        func_70105_a(width, height);
        this.field_70259_a = owner;
        this.field_146032_b = name;
    }

    public boolean func_70067_L() { return true; }

    public boolean func_70097_a(DamageSource source, float amount) {
        return field_70259_a.func_70965_a(this, source, amount);
    }
}

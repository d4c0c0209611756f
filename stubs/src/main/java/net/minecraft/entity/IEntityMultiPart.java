// Stand-in for Minecraft 1.7.10's IEntityMultiPart (the host game, not rebuilt): an entity made of parts (the dragon).
package net.minecraft.entity;

import net.minecraft.entity.boss.EntityDragonPart;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public interface IEntityMultiPart {
    World func_82194_d();

    boolean func_70965_a(EntityDragonPart part, DamageSource source, float amount);
}

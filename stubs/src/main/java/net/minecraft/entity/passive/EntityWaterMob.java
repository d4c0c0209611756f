// Stand-in for Minecraft 1.7.10's EntityWaterMob (the host game, not rebuilt): a water creature.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class EntityWaterMob extends EntityLiving implements IAnimals {
    public EntityWaterMob(World world) {
        super(world);
    }
}

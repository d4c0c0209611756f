// Stand-in (skeleton) for net.minecraft.entity.passive.EntityWaterMob.
package net.minecraft.entity.passive;

public class EntityWaterMob {
}

// Stand-in (skeleton) for net.minecraft.entity.EntityLiving.
package net.minecraft.entity;

public class EntityLiving {
}

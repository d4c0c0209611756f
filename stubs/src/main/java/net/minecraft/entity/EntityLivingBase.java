// Stand-in (skeleton) for net.minecraft.entity.EntityLivingBase.
package net.minecraft.entity;

public class EntityLivingBase {
}

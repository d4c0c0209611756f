// Stand-in (skeleton) for net.minecraft.entity.projectile.EntityThrowable.
package net.minecraft.entity.projectile;

public class EntityThrowable {
}

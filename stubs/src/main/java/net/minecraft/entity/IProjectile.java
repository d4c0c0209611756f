// Stand-in (skeleton) for net.minecraft.entity.IProjectile.
package net.minecraft.entity;

public class IProjectile {
}

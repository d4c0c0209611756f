// Stand-in (skeleton) for net.minecraft.entity.Entity.
package net.minecraft.entity;

public class Entity {
}

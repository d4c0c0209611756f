// Stand-in (skeleton) for net.minecraft.entity.EnumCreatureType.
package net.minecraft.entity;

public class EnumCreatureType {
}

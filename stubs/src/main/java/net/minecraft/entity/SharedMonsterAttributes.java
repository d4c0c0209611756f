// Stand-in (skeleton) for net.minecraft.entity.SharedMonsterAttributes.
package net.minecraft.entity;

public class SharedMonsterAttributes {
}

// Stand-in (skeleton) for net.minecraft.entity.monster.EntityMob.
package net.minecraft.entity.monster;

public class EntityMob {
}

// Stand-in (skeleton) for net.minecraft.entity.monster.EntitySnowman.
package net.minecraft.entity.monster;

public class EntitySnowman {
}

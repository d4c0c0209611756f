// Stand-in (skeleton) for net.minecraft.entity.passive.EntityAnimal.
package net.minecraft.entity.passive;

public class EntityAnimal {
}

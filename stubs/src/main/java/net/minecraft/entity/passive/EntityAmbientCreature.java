// Stand-in (skeleton) for net.minecraft.entity.passive.EntityAmbientCreature.
package net.minecraft.entity.passive;

public class EntityAmbientCreature {
}

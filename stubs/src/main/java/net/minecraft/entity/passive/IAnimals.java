// Stand-in (skeleton) for net.minecraft.entity.passive.IAnimals.
package net.minecraft.entity.passive;

public class IAnimals {
}

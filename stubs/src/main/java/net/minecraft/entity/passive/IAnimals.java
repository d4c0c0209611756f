// Stand-in for Minecraft 1.7.10's IAnimals (the host game, not rebuilt): marker for animals and mobs.
package net.minecraft.entity.passive;

public interface IAnimals {
}

// Stand-in for Minecraft 1.7.10's IEntityLivingData (the host game, not rebuilt): data handed to a mob when it is spawned.
package net.minecraft.entity;

public interface IEntityLivingData {
}

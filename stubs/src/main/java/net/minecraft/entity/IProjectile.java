// Stand-in for Minecraft 1.7.10's IProjectile (the host game, not rebuilt): something that can be aimed and shot.
package net.minecraft.entity;

public interface IProjectile {
    void func_70186_c(double x, double y, double z, float velocity, float inaccuracy);
}

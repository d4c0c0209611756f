// Stand-in for Minecraft 1.7.10's PathEntity (the host game, not rebuilt): a mob's path; no path finding is done.
package net.minecraft.pathfinding;

public class PathEntity {
}

// Stand-in for Minecraft 1.7.10's ItemInWorldManager (the host game, not rebuilt): a player's block reach (Forge's, 5 by default).
package net.minecraft.server.management;

import net.minecraft.world.World;

public class ItemInWorldManager {
    private double blockReachDistance = 5.0D;

    public ItemInWorldManager(World world) {
    }

    public double getBlockReachDistance() { return blockReachDistance; }
}

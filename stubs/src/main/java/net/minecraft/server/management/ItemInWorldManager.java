// Stand-in for Minecraft 1.7.10's ItemInWorldManager (the host game, not rebuilt): a player's block reach (Forge's, 5 by default).
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class ItemInWorldManager {
    public World field_73092_a;
    public EntityPlayerMP field_73090_b;
    private double blockReachDistance = 5.0D;

    public ItemInWorldManager(World world) {
        this.field_73092_a = world;
    }

    public double getBlockReachDistance() { return blockReachDistance; }

    public void setBlockReachDistance(double d) { blockReachDistance = d; }
}

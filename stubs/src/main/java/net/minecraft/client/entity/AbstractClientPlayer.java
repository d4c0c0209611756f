// Stand-in for Minecraft 1.7.10's AbstractClientPlayer (the host game, not rebuilt): a player on the client side.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
    public AbstractClientPlayer(World world, String name) {
        super(world, name);
    }
}

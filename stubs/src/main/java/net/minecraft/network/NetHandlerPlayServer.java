// Stand-in for Minecraft 1.7.10's NetHandlerPlayServer (the host game, not rebuilt): a player's server connection, which
// names its player.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer {
    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(MinecraftServer server, NetworkManager net, EntityPlayerMP player) {
        this.field_147369_b = player;
        player.field_71135_a = this;
    }
}

// Stand-in for Minecraft 1.7.10's NetHandlerPlayServer (the host game, not rebuilt): a player's server connection;
// packets sent to the player are kept in sentPackets.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer {
    public final NetworkManager field_147371_a;
    public EntityPlayerMP field_147369_b;
    public final List<Packet> sentPackets = new ArrayList<Packet>();

    public NetHandlerPlayServer(MinecraftServer server, NetworkManager net, EntityPlayerMP player) {
        this.field_147371_a = net;
        this.field_147369_b = player;
        player.field_71135_a = this;
    }

    public void func_147359_a(Packet p) {
        sentPackets.add(p);
    }
}

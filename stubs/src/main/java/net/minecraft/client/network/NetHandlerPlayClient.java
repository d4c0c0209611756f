// Stand-in for Minecraft 1.7.10's NetHandlerPlayClient (the host game, not rebuilt): no connection, records the packets queued for the server.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.Packet;

public class NetHandlerPlayClient {
    public final List<Packet> sent = new ArrayList<Packet>();

    public void func_147297_a(Packet packet) {
        sent.add(packet);
    }
}

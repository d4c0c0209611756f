// Stand-in for Minecraft 1.7.10's C12PacketUpdateSign (the host game, not rebuilt): a sign's position and its four lines.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C12PacketUpdateSign extends Packet {
    private final int x, y, z;
    private final String[] lines;

    public C12PacketUpdateSign(int x, int y, int z, String[] lines) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.lines = lines.clone();
    }

    public int func_149588_c() { return x; }

    public int func_149586_d() { return y; }

    public int func_149585_e() { return z; }

    public String[] func_149589_f() { return lines; }
}

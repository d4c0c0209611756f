// Stand-in (skeleton) for net.minecraft.network.Packet.
package net.minecraft.network;

public class Packet {
}

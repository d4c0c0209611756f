// Stand-in for Minecraft 1.7.10's Packet (the host game, not rebuilt): a network packet; nothing is encoded or sent.
package net.minecraft.network;

public abstract class Packet {
}

// Stand-in (skeleton) for net.minecraft.network.play.client.C12PacketUpdateSign.
package net.minecraft.network.play.client;

public class C12PacketUpdateSign {
}

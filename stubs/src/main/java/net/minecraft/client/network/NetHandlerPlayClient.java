// Stand-in (skeleton) for net.minecraft.client.network.NetHandlerPlayClient.
package net.minecraft.client.network;

public class NetHandlerPlayClient {
}

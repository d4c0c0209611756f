// Stand-in (skeleton) for net.minecraft.network.play.server.S35PacketUpdateTileEntity.
package net.minecraft.network.play.server;

public class S35PacketUpdateTileEntity {
}

// Stand-in for Minecraft 1.7.10's NetworkManager (the host game, not rebuilt): one side of a connection; no sockets.
package net.minecraft.network;

public class NetworkManager {
}

// Stand-in (skeleton) for net.minecraft.server.MinecraftServer.
package net.minecraft.server;

public class MinecraftServer {
}

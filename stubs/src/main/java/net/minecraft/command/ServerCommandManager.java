// Stand-in for Minecraft 1.7.10's ServerCommandManager (the host game, not rebuilt): the server's command handler; no game commands are built in.
package net.minecraft.command;

public class ServerCommandManager extends CommandHandler {
}

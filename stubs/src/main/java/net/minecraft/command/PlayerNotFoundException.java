// Stand-in for Minecraft 1.7.10's PlayerNotFoundException (the host game, not rebuilt): a named player is not online.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException {
    public PlayerNotFoundException() {
        this("commands.generic.player.notFound");
    }

    public PlayerNotFoundException(String key, Object... args) {
        super(key, args);
    }
}

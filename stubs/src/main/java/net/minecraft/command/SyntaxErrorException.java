// Stand-in for Minecraft 1.7.10's SyntaxErrorException (the host game, not rebuilt): a command given wrong arguments.
package net.minecraft.command;

public class SyntaxErrorException extends CommandException {
    public SyntaxErrorException(String key, Object... args) {
        super(key, args);
    }
}

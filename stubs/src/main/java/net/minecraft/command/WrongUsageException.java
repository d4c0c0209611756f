// Stand-in for Minecraft 1.7.10's WrongUsageException (the host game, not rebuilt): the message is the command's usage line.
package net.minecraft.command;

public class WrongUsageException extends SyntaxErrorException {
    public WrongUsageException(String usage, Object... args) {
        super(usage, args);
    }
}

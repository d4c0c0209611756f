// Stand-in for Minecraft 1.7.10's CommandException (the host game, not rebuilt): a command failure; the message is a translation key with arguments.
package net.minecraft.command;

public class CommandException extends RuntimeException {
    private final Object[] args;

    public CommandException(String key, Object... args) {
        super(key);
        this.args = args;
    }

    public Object[] func_74844_a() { return args; }
}

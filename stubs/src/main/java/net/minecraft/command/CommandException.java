// Stand-in (skeleton) for net.minecraft.command.CommandException.
package net.minecraft.command;

public class CommandException {
}

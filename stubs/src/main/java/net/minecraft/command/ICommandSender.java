// Stand-in (skeleton) for net.minecraft.command.ICommandSender.
package net.minecraft.command;

public class ICommandSender {
}

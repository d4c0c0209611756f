// Stand-in (skeleton) for net.minecraft.command.CommandBase.
package net.minecraft.command;

public class CommandBase {
}

// Stand-in for Minecraft 1.7.10's ICommandManager (the host game, not rebuilt): runs a command line for a sender.
package net.minecraft.command;

import java.util.Map;

public interface ICommandManager {
    int func_71556_a(ICommandSender sender, String line);

    Map func_71555_a();
}

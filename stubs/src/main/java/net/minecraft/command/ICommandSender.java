// Stand-in for Minecraft 1.7.10's ICommandSender (the host game, not rebuilt): who runs a command and receives its chat lines.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    String func_70005_c_();

    void func_145747_a(IChatComponent msg);

    boolean func_70003_b(int level, String command);

    World func_130014_f_();
}

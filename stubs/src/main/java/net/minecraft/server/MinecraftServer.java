// Stand-in for Minecraft 1.7.10's MinecraftServer (the host game, not rebuilt): the one running server (func_71276_C),
// its worlds, its player list and its command manager. It runs no tick loop; the start creates it and adds worlds
// and players.
package net.minecraft.server;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class MinecraftServer implements ICommandSender {
    private static MinecraftServer instance;
    public World[] field_71305_c = new World[0];
    private final ServerConfigurationManager players = new ServerConfigurationManager(this);
    private final ServerCommandManager commands = new ServerCommandManager();

    public MinecraftServer() {
        instance = this;
    }

    public static MinecraftServer func_71276_C() { return instance; }

    public World addWorld(World world) {
        World[] worlds = new World[field_71305_c.length + 1];
        System.arraycopy(field_71305_c, 0, worlds, 0, field_71305_c.length);
        worlds[field_71305_c.length] = world;
        field_71305_c = worlds;
        return world;
    }

    public ServerConfigurationManager func_71203_ab() { return players; }

    public String[] func_71213_z() { return players.func_72369_d(); }

    public ICommandManager func_71187_D() { return commands; }

    public String func_70005_c_() { return "Server"; }

    public void func_145747_a(IChatComponent msg) {
        System.out.println(msg.func_150260_c());
    }

    public boolean func_70003_b(int level, String command) { return true; }

    public World func_130014_f_() { return field_71305_c.length > 0 ? field_71305_c[0] : null; }
}

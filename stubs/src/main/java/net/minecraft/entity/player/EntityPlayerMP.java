// Stand-in for Minecraft 1.7.10's EntityPlayerMP (the host game, not rebuilt): a server-side player with its
// server, its connection and its block-reach manager; operators (the server's ops list) may use every command.
// Closing a screen tells the open container (func_75134_a) first.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    public final ItemInWorldManager field_71134_c;
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(MinecraftServer server, World world, String name) {
        super(world, name);
        this.field_71133_b = server;
        this.field_71134_c = new ItemInWorldManager(world);
        new NetHandlerPlayServer(server, new NetworkManager(), this);
    }

    public boolean func_70003_b(int level, String command) {
        return level <= 0 || field_71133_b != null && field_71133_b.func_71203_ab().ops.contains(func_70005_c_());
    }

    public void func_71053_j() {
        field_71070_bA.func_75134_a(this);
        super.func_71053_j();
    }
}

// Stand-in for Minecraft 1.7.10's EntityClientPlayerMP (the host game, not rebuilt): the local player; chat it sends is recorded in a public list.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayerSP {
    public final List<String> chatSent = new ArrayList<String>();

    public EntityClientPlayerMP(World world, String name) {
        super(world, name);
    }

    public void func_71165_d(String message) {
        chatSent.add(message);
    }
}

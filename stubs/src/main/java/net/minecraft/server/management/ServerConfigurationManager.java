// Stand-in for Minecraft 1.7.10's ServerConfigurationManager (the host game, not rebuilt): the online players and
// the operator names.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class ServerConfigurationManager {
    public final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>();
    public final Set<String> ops = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

    public ServerConfigurationManager(MinecraftServer server) {
    }

    /**
     * Only lists the player and adds it to its world if absent; the game also sends the login
     * packets to the players.
     */
    public void func_72377_c(EntityPlayerMP player) {
        field_72404_b.add(player);
        if (!player.field_70170_p.field_73010_i.contains(player)) player.field_70170_p.func_72838_d(player);
    }

    public EntityPlayerMP func_152612_a(String name) {
        for (EntityPlayerMP p : field_72404_b) if (p.func_70005_c_().equalsIgnoreCase(name)) return p;
        return null;
    }

    public String[] func_72369_d() {
        String[] names = new String[field_72404_b.size()];
        for (int i = 0; i < names.length; i++) names[i] = field_72404_b.get(i).func_70005_c_();
        return names;
    }
}

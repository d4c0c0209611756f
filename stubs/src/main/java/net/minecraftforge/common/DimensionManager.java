// Stand-in for Forge 1.7.10's DimensionManager (the loader, not rebuilt): the loaded worlds by dimension id: those of the running
// MinecraftServer (by their provider's dimension).
package net.minecraftforge.common;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class DimensionManager {
    private static Map<Integer, World> worlds() {
        Map<Integer, World> all = new TreeMap<Integer, World>();
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server != null)
            for (World w : server.field_71305_c) if (!all.containsKey(w.field_73011_w.field_76574_g)) all.put(w.field_73011_w.field_76574_g, w);
        return all;
    }

    public static World getWorld(int id) {
        return worlds().get(id);
    }

    public static Integer[] getIDs() {
        return worlds().keySet().toArray(new Integer[0]);
    }
}

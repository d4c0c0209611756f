// Stand-in for Minecraft 1.7.10's WorldClient (the host game, not rebuilt): a World with isRemote set; the particles spawned are recorded
// (name and position) in a public list.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

public class WorldClient extends World {
    public WorldClient(WorldProvider provider) {
        super(provider, true);
    }

    public final List<String> particles = new ArrayList<String>();

    public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(particle + " " + x + " " + y + " " + z);
    }
}

// Stand-in for Minecraft 1.7.10's WorldClient (the host game, not rebuilt): a World with isRemote set.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

public class WorldClient extends World {
    public WorldClient(WorldProvider provider) {
        super(provider, true);
    }
}

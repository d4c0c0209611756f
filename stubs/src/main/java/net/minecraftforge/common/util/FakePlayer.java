// Stand-in for Forge 1.7.10's FakePlayer (the loader, not rebuilt): a server player that machines act as; it is not in the player list.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class FakePlayer extends EntityPlayerMP {
    public FakePlayer(World world, String name) {
        super(MinecraftServer.func_71276_C(), world, name);
    }
}

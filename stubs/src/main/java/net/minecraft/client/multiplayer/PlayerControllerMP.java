// Stand-in for Minecraft 1.7.10's PlayerControllerMP (the host game, not rebuilt): records the entities the local player attacks.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerControllerMP {
    public final List<Entity> attacked = new ArrayList<Entity>();

    public void func_78764_a(EntityPlayer player, Entity target) {
        attacked.add(target);
    }
}

// Stand-in for Minecraft 1.7.10's EntityPlayerSP (the host game, not rebuilt): the local player with its movement input; closing a screen clears the client's screen.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.util.MovementInput;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
    public MovementInput field_71158_b = new MovementInput();

    public EntityPlayerSP(World world, String name) {
        super(world, name);
    }

    public void func_71053_j() {
        super.func_71053_j();
        Minecraft.func_71410_x().func_147108_a(null);
    }
}

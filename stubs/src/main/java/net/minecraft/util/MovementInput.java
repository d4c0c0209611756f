// Stand-in for Minecraft 1.7.10's MovementInput (client class of the host game, not rebuilt): the movement state of the local player.
package net.minecraft.util;

public class MovementInput {
    public float field_78902_a;
    public float field_78900_b;

    public void func_78898_a() {}
}

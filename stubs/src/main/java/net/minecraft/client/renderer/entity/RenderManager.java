// Stand-in for Minecraft 1.7.10's RenderManager (the host game, not rebuilt): the one instance and the viewer's angles.
package net.minecraft.client.renderer.entity;

public class RenderManager {
    public static final RenderManager field_78727_a = new RenderManager();
    public float field_78735_i;
    public float field_78732_j;
}

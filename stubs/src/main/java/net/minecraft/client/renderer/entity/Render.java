// Stand-in (skeleton) for net.minecraft.client.renderer.entity.Render.
package net.minecraft.client.renderer.entity;

public class Render {
}

// Stand-in (skeleton) for net.minecraft.client.renderer.Tessellator.
package net.minecraft.client.renderer;

public class Tessellator {
}

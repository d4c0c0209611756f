// Stand-in (skeleton) for net.minecraft.client.renderer.OpenGlHelper.
package net.minecraft.client.renderer;

public class OpenGlHelper {
}

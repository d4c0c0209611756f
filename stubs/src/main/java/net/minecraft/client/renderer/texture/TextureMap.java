// Stand-in (skeleton) for net.minecraft.client.renderer.texture.TextureMap.
package net.minecraft.client.renderer.texture;

public class TextureMap {
}

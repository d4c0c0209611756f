// Stand-in for Minecraft 1.7.10's TextureManager (the host game, not rebuilt): binding a texture only records it in a public list.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();

    public void func_110577_a(ResourceLocation texture) { bound.add(texture); }
}

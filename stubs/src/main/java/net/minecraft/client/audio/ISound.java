// Stand-in for Minecraft 1.7.10's ISound (the host game, not rebuilt): a sound to play.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    ResourceLocation func_147650_b();
}

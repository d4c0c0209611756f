// Stand-in for Minecraft 1.7.10's ISound (the host game, not rebuilt): a sound to play.
package net.minecraft.client.audio;

public interface ISound {
}

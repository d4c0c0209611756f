// Stand-in for Minecraft 1.7.10's PositionedSoundRecord (the host game, not rebuilt): a sound to play; nothing plays, so its
// name and pitch are not kept.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord implements ISound {
    public static PositionedSoundRecord func_147674_a(ResourceLocation location, float pitch) {
        return new PositionedSoundRecord();
    }
}

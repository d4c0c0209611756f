// Stand-in (skeleton) for net.minecraft.client.audio.PositionedSoundRecord.
package net.minecraft.client.audio;

public class PositionedSoundRecord {
}

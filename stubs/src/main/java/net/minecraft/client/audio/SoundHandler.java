// Stand-in for Minecraft 1.7.10's SoundHandler (the host game, not rebuilt): plays nothing, records the sounds asked for.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    public final List<ISound> played = new ArrayList<ISound>();

    public void func_147682_a(ISound sound) {
        played.add(sound);
    }
}

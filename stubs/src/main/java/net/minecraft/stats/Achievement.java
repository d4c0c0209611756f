// Stand-in for Minecraft 1.7.10's Achievement (the host game, not rebuilt): an achievement is a statistic.
package net.minecraft.stats;

public class Achievement extends StatBase {
    public Achievement(String id) {
        super(id);
    }
}

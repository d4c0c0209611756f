// Stand-in for Minecraft 1.7.10's StatList (the host game, not rebuilt): the statistics the mod adds to.
package net.minecraft.stats;

public class StatList {
    public static final StatBase field_75951_w = new StatBase("stat.damageDealt");
}

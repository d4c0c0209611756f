// Stand-in for Minecraft 1.7.10's AchievementList (the host game, not rebuilt): the achievements the mod grants.
package net.minecraft.stats;

public class AchievementList {
    public static final Achievement field_75999_E = new Achievement("achievement.overkill");
}

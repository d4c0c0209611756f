// Stand-in (skeleton) for net.minecraft.stats.AchievementList.
package net.minecraft.stats;

public class AchievementList {
}

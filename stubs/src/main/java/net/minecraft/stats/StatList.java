// Stand-in (skeleton) for net.minecraft.stats.StatList.
package net.minecraft.stats;

public class StatList {
}

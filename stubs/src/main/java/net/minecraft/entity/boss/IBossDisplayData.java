// Stand-in for Minecraft 1.7.10's IBossDisplayData (the host game, not rebuilt): marks a boss that shows a health bar.
package net.minecraft.entity.boss;

public interface IBossDisplayData {
}

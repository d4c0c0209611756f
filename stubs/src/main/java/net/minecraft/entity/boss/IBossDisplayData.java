// Stand-in (skeleton) for net.minecraft.entity.boss.IBossDisplayData.
package net.minecraft.entity.boss;

public class IBossDisplayData {
}

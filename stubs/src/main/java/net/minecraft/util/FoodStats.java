// Stand-in (skeleton) for net.minecraft.util.FoodStats.
package net.minecraft.util;

public class FoodStats {
}

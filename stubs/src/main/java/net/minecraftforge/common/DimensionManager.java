// Stand-in (skeleton) for net.minecraftforge.common.DimensionManager.
package net.minecraftforge.common;

public class DimensionManager {
}

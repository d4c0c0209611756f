// Stand-in (skeleton) for net.minecraft.util.AxisAlignedBB.
package net.minecraft.util;

public class AxisAlignedBB {
}

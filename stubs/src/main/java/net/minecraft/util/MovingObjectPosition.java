// Stand-in (skeleton) for net.minecraft.util.MovingObjectPosition.
package net.minecraft.util;

public class MovingObjectPosition {
}

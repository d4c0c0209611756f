// Stand-in (skeleton) for net.minecraft.util.MathHelper.
package net.minecraft.util;

public class MathHelper {
}

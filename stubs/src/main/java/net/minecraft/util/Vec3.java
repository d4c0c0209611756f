// Stand-in (skeleton) for net.minecraft.util.Vec3.
package net.minecraft.util;

public class Vec3 {
}

// Stand-in for Minecraft 1.7.10's MathHelper (the host game, not rebuilt): sin/cos/floor/angle helpers computed with java.lang.Math.
package net.minecraft.util;

public class MathHelper {
    public static float func_76126_a(float a) { return (float) Math.sin(a); }

    public static float func_76134_b(float a) { return (float) Math.cos(a); }

    public static int func_76128_c(double v) { return (int) Math.floor(v); }

    public static int func_76141_d(float v) { return (int) Math.floor(v); }

    public static float func_76138_g(float a) {
        a %= 360.0F;
        if (a >= 180.0F) a -= 360.0F;
        if (a < -180.0F) a += 360.0F;
        return a;
    }
}

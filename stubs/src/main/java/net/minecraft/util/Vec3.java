// Stand-in for Minecraft 1.7.10's Vec3 (the host game, not rebuilt): a 3D vector with the real vector math.
package net.minecraft.util;

public class Vec3 {
    public double field_72450_a, field_72448_b, field_72449_c;

    protected Vec3(double x, double y, double z) {
        field_72450_a = x; field_72448_b = y; field_72449_c = z;
    }

    public static Vec3 func_72443_a(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    public Vec3 func_72441_c(double x, double y, double z) {
        return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    public Vec3 func_72432_b() {
        double length = Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
        return length < 1.0E-4D ? new Vec3(0, 0, 0) : new Vec3(field_72450_a / length, field_72448_b / length, field_72449_c / length);
    }

    public double func_72438_d(Vec3 o) {
        double x = o.field_72450_a - field_72450_a, y = o.field_72448_b - field_72448_b, z = o.field_72449_c - field_72449_c;
        return Math.sqrt(x * x + y * y + z * z);
    }

    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}

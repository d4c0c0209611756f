// Stand-in for Minecraft 1.7.10's ModelBox (the host game, not rebuilt): one cube's corners, grown by the scale on every side.
package net.minecraft.client.model;

public class ModelBox {
    public final float field_78252_a, field_78250_b, field_78251_c, field_78248_d, field_78249_e, field_78246_f;

    public ModelBox(float x, float y, float z, int w, int h, int d, float scale) {
        field_78252_a = x - scale;
        field_78250_b = y - scale;
        field_78251_c = z - scale;
        field_78248_d = x + w + scale;
        field_78249_e = y + h + scale;
        field_78246_f = z + d + scale;
    }
}

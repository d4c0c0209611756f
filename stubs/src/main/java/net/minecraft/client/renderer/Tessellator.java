// Stand-in for Minecraft 1.7.10's Tessellator (the host game, not rebuilt): draws nothing, only counts the vertices of the current batch.
package net.minecraft.client.renderer;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    public int vertexCount;

    public void func_78382_b() { vertexCount = 0; }
    public void func_78374_a(double x, double y, double z, double u, double v) { vertexCount++; }
    public void func_78369_a(float r, float g, float b, float a) {}
    public void func_78380_c(int brightness) {}
    public void func_78375_b(float x, float y, float z) {}

    public int func_78381_a() {
        int n = vertexCount;
        vertexCount = 0;
        return n;
    }
}

// Stand-in for Minecraft 1.7.10's BiomeGenBase (the host game, not rebuilt): a biome with an id, a name and a temperature.
package net.minecraft.world.biome;

public class BiomeGenBase {
    public static final BiomeGenBase[] field_76773_a = new BiomeGenBase[256];
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, "Plains", 0.8F);
    public static final BiomeGenBase field_76769_d = new BiomeGenBase(2, "Desert", 2.0F);
    public static final BiomeGenBase field_76767_f = new BiomeGenBase(4, "Forest", 0.7F);

    public final int field_76756_M;
    public final String field_76791_y;
    public float field_76750_F;

    public BiomeGenBase(int id, String name, float temperature) {
        this.field_76756_M = id;
        this.field_76791_y = name;
        this.field_76750_F = temperature;
        field_76773_a[id] = this;
    }

    public float func_150564_a(int x, int y, int z) {
        return field_76750_F;
    }
}

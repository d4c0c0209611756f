// Stand-in for Minecraft 1.7.10's WorldProvider (the host game, not rebuilt): the dimension a world belongs to.
package net.minecraft.world;

public class WorldProvider {
    public int field_76574_g;

    public WorldProvider(int dimension) {
        this.field_76574_g = dimension;
    }
}

// Stand-in (skeleton) for net.minecraft.world.biome.BiomeGenBase.
package net.minecraft.world.biome;

public class BiomeGenBase {
}

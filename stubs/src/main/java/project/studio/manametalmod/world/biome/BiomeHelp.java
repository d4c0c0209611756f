// Stand-in for the host mod's BiomeHelp (not rebuilt): the host's own biomes as plain biomes (ids 100 and 101).
package project.studio.manametalmod.world.biome;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeHelp {
	public static BiomeGenBase BiomeFlowerSea = new BiomeGenBase(100, "FlowerSea", 0.8F);
	public static BiomeGenBase BiomePineForests = new BiomeGenBase(101, "PineForests", 0.3F);
}

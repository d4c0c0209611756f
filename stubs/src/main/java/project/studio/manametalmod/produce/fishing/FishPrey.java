// Stand-in for the host mod's FishPrey (not rebuilt): one catchable fish (entry of ManaMetalAPI.FishingList)
// with the waters it lives in.
package project.studio.manametalmod.produce.fishing;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class FishPrey {
	public ItemStack fish;
	public boolean isFishBoss;
	public Water water;

	public FishPrey(ItemStack fish, boolean isFishBoss, Water water) {
		this.fish = fish;
		this.isFishBoss = isFishBoss;
		this.water = water;
	}

	// The waters a fish lives in: a set of biomes, empty meaning every biome.
	public static class Water {
		public final Set<BiomeGenBase> biomes = new HashSet<BiomeGenBase>();

		public boolean isBiomeWater(BiomeGenBase biome, World world, int y) {
			return biomes.isEmpty() || biomes.contains(biome);
		}
	}
}

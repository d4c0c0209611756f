// Stand-in (skeleton) for project.studio.manametalmod.world.biome.BiomeHelp.
package project.studio.manametalmod.world.biome;

public class BiomeHelp {
}

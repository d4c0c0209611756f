// Stand-in for the host mod's WorldGarden (not rebuilt): the garden world's soil and grass blocks as plain instances.
package project.studio.manametalmod.world;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.blocks.BlockDirtGarden;

public class WorldGarden {
	public static Block blockGardenDirt = new BlockDirtGarden().func_149663_c("blockGardenDirt");
	public static Block blockGardenGrass = new Block(Material.field_151576_e) {}.func_149663_c("blockGardenGrass");
	public static Block blockGardenGrassFlower = new Block(Material.field_151576_e) {}.func_149663_c("blockGardenGrassFlower");
}

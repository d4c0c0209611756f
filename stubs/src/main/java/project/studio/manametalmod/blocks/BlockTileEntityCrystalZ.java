// Stand-in (skeleton) for project.studio.manametalmod.blocks.BlockTileEntityCrystalZ.
package project.studio.manametalmod.blocks;

public class BlockTileEntityCrystalZ {
}

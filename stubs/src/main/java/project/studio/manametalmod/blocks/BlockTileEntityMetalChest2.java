// Stand-in (skeleton) for project.studio.manametalmod.blocks.BlockTileEntityMetalChest2.
package project.studio.manametalmod.blocks;

public class BlockTileEntityMetalChest2 {
}

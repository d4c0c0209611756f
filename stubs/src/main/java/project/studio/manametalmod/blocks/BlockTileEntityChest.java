// Stand-in (skeleton) for project.studio.manametalmod.blocks.BlockTileEntityChest.
package project.studio.manametalmod.blocks;

public class BlockTileEntityChest {
}

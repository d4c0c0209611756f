// Stand-in (skeleton) for project.studio.manametalmod.blocks.BlockTileEntityIceBox.
package project.studio.manametalmod.blocks;

public class BlockTileEntityIceBox {
}

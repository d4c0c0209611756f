// Stand-in (skeleton) for project.studio.manametalmod.blocks.BlockTileEntityRuneSteelBox.
package project.studio.manametalmod.blocks;

public class BlockTileEntityRuneSteelBox {
}

// Stand-in (skeleton) for project.studio.manametalmod.blocks.BlockSaltPan.
package project.studio.manametalmod.blocks;

public class BlockSaltPan {
}

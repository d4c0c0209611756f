// Stand-in (skeleton) for project.studio.manametalmod.blocks.BlockTileEntityHumanReform.
package project.studio.manametalmod.blocks;

public class BlockTileEntityHumanReform {
}

// Stand-in for the host mod's BlockDirtGarden (not rebuilt): garden soil.
package project.studio.manametalmod.blocks;

public class BlockDirtGarden extends BlockDirtBase {
}

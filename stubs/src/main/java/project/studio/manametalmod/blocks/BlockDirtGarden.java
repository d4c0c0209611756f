// Stand-in (skeleton) for project.studio.manametalmod.blocks.BlockDirtGarden.
package project.studio.manametalmod.blocks;

public class BlockDirtGarden {
}

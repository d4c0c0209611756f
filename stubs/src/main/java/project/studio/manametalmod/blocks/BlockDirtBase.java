// Stand-in (skeleton) for project.studio.manametalmod.blocks.BlockDirtBase.
package project.studio.manametalmod.blocks;

public class BlockDirtBase {
}

// Stand-in (skeleton) for project.studio.manametalmod.blocks.BlockCrystalStone.
package project.studio.manametalmod.blocks;

public class BlockCrystalStone {
}

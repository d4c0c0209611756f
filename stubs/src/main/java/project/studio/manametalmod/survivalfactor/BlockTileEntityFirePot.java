// Stand-in (skeleton) for project.studio.manametalmod.survivalfactor.BlockTileEntityFirePot.
package project.studio.manametalmod.survivalfactor;

public class BlockTileEntityFirePot {
}

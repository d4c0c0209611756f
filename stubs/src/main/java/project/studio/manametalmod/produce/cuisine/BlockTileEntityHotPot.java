// Stand-in (skeleton) for project.studio.manametalmod.produce.cuisine.BlockTileEntityHotPot.
package project.studio.manametalmod.produce.cuisine;

public class BlockTileEntityHotPot {
}

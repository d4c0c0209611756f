// Stand-in (skeleton) for project.studio.manametalmod.produce.cuisine.TileEntityHotPot.
package project.studio.manametalmod.produce.cuisine;

public class TileEntityHotPot {
}

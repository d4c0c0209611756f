// Stand-in (skeleton) for project.studio.manametalmod.survivalfactor.TileEntityFirePot.
package project.studio.manametalmod.survivalfactor;

public class TileEntityFirePot {
}

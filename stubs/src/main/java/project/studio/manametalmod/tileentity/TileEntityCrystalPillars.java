// Stand-in (skeleton) for project.studio.manametalmod.tileentity.TileEntityCrystalPillars.
package project.studio.manametalmod.tileentity;

public class TileEntityCrystalPillars {
}

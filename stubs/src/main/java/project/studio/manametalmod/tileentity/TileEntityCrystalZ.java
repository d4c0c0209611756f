// Stand-in (skeleton) for project.studio.manametalmod.tileentity.TileEntityCrystalZ.
package project.studio.manametalmod.tileentity;

public class TileEntityCrystalZ {
}

// Stand-in (skeleton) for project.studio.manametalmod.tileentity.TileEntitySpeed.
package project.studio.manametalmod.tileentity;

public class TileEntitySpeed {
}

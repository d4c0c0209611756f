// Stand-in (skeleton) for project.studio.manametalmod.tileentity.TileEntityMetalChest.
package project.studio.manametalmod.tileentity;

public class TileEntityMetalChest {
}

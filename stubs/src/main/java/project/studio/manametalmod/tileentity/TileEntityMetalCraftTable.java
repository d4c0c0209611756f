// Stand-in (skeleton) for project.studio.manametalmod.tileentity.TileEntityMetalCraftTable.
package project.studio.manametalmod.tileentity;

public class TileEntityMetalCraftTable {
}

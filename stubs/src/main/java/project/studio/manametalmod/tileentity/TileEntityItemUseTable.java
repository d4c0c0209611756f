// Stand-in (skeleton) for project.studio.manametalmod.tileentity.TileEntityItemUseTable.
package project.studio.manametalmod.tileentity;

public class TileEntityItemUseTable {
}

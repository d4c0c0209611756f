// Stand-in (skeleton) for project.studio.manametalmod.furniture.BlockFurnitureBase_container.
package project.studio.manametalmod.furniture;

public class BlockFurnitureBase_container {
}

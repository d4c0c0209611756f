// Stand-in for the host mod's BlockFurnitureBase_container (not rebuilt): base of the host's furniture blocks that hold a tile entity.
package project.studio.manametalmod.furniture;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;

public abstract class BlockFurnitureBase_container extends BlockContainer {
    protected BlockFurnitureBase_container(Material material) {
        super(material);
    }
}

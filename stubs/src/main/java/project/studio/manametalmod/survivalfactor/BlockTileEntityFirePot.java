// Stand-in for the host mod's BlockTileEntityFirePot (not rebuilt): the fire pot block; it holds a TileEntityFirePot.
package project.studio.manametalmod.survivalfactor;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockTileEntityFirePot extends BlockContainer {
    public BlockTileEntityFirePot() {
        super(Material.field_151576_e);
        func_149663_c("BlockTileEntityFirePot");
    }

    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityFirePot();
    }
}

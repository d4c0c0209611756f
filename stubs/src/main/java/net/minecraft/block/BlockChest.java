// Stand-in for Minecraft 1.7.10's BlockChest (the host game, not rebuilt): a chest block kind the mod checks with instanceof; makes no tile entity of its own.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer {
    public BlockChest(int type) {
        super(Material.field_151575_d);
    }

    public TileEntity func_149915_a(World world, int meta) { return null; }
}

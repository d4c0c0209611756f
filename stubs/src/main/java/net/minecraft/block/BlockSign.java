// Stand-in for Minecraft 1.7.10's BlockSign (the host game, not rebuilt): a sign block that makes a sign tile entity of the given class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockSign extends BlockContainer {
    private final Class field_149968_a;

    public BlockSign(Class tileClass, boolean standing) {
        super(Material.field_151575_d);
        this.field_149968_a = tileClass;
    }

    public TileEntity func_149915_a(World world, int meta) {
        try {
            return (TileEntity) field_149968_a.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

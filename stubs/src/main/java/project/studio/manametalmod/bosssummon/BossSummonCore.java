// Stand-in for the host mod's BossSummonCore (not rebuilt): the boss spawn block, which holds a TileEntityBossSpawn.
package project.studio.manametalmod.bosssummon;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BossSummonCore {
    public static Block BlockTileEntityBossSpawns = new BlockContainer(Material.field_151576_e) {
        public TileEntity func_149915_a(World world, int meta) {
            return new TileEntityBossSpawn();
        }
    }.func_149663_c("BlockTileEntityBossSpawns");
}

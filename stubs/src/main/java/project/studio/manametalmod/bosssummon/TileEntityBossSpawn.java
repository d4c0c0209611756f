// Stand-in for the host mod's TileEntityBossSpawn (not rebuilt): a boss summoning altar with its per-boss spawn flags.
package project.studio.manametalmod.bosssummon;

import net.minecraft.tileentity.TileEntity;

public class TileEntityBossSpawn extends TileEntity {
    public boolean[] spawnData = new boolean[0];
}

// Stand-in for the host mod's TileEntitySpeed (not rebuilt): a speed-up block's tile entity.
package project.studio.manametalmod.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntitySpeed extends TileEntity {
}

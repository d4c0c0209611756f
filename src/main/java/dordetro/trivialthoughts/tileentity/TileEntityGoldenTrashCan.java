package dordetro.trivialthoughts.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The golden trash can's tile entity; it only carries the block's renderer.
 */
public class TileEntityGoldenTrashCan extends TileEntity {
}

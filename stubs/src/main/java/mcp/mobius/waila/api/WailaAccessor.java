// Stand-in for Waila's data accessor (an optional mod, not rebuilt): a caller (a test) fills the public fields and passes it to the mod's providers.
package mcp.mobius.waila.api;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class WailaAccessor implements IWailaDataAccessor, IWailaEntityAccessor {
    public World world;
    public EntityPlayer player;
    public Block block;
    public int metadata;
    public TileEntity tileEntity;
    public MovingObjectPosition position;

    public World getWorld() { return world; }
    public EntityPlayer getPlayer() { return player; }
    public Block getBlock() { return block; }
    public int getMetadata() { return metadata; }
    public TileEntity getTileEntity() { return tileEntity; }
    public MovingObjectPosition getPosition() { return position; }
}

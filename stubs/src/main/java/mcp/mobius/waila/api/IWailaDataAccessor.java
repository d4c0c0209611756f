// Stand-in for Waila's IWailaDataAccessor (an optional mod's API, not rebuilt): what the looked-at block is.
package mcp.mobius.waila.api;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public interface IWailaDataAccessor {
    World getWorld();
    EntityPlayer getPlayer();
    Block getBlock();
    int getMetadata();
    TileEntity getTileEntity();
    MovingObjectPosition getPosition();
}

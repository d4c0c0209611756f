// Stand-in for Waila's IWailaEntityAccessor (an optional mod's API, not rebuilt): who looks at the entity.
package mcp.mobius.waila.api;

import net.minecraft.entity.player.EntityPlayer;

public interface IWailaEntityAccessor {
    EntityPlayer getPlayer();
}

// Stand-in for FML 1.7.10's MessageContext (the loader, not rebuilt): the receiving side, and on the server the sending player's
// connection handler (field_147369_b is that player).
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    public final Side side;
    private final EntityPlayerMP player;

    public MessageContext(Side side, EntityPlayerMP player) {
        this.side = side;
        this.player = player;
    }

    public NetHandlerPlayServer getServerHandler() {
        return player == null ? null : player.field_71135_a;
    }
}

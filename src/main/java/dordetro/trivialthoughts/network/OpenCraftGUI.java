/*
 * Client-to-server request that opens this mod's CRAFT GUI for the player who sent it, at the
 * given block coordinates. The three ints are written and read in x, y, z order.
 */
package dordetro.trivialthoughts.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import dordetro.trivialthoughts.GUI.GUILoader;
import dordetro.trivialthoughts.TrivialThoughts;

public class OpenCraftGUI implements IMessage, IMessageHandler<OpenCraftGUI, IMessage> {

	public int x, y, z;

	public OpenCraftGUI() {
	}

	public OpenCraftGUI(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	@Override
	public IMessage onMessage(OpenCraftGUI message, MessageContext ctx) {
		if (ctx.side == Side.SERVER) {
			// The player is taken from the connection that carried the packet, not from the
			// payload, so a client can only open the GUI for itself, in that player's own world.
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			player.openGui(TrivialThoughts.instance, GUILoader.CRAFT, player.field_70170_p, message.x, message.y, message.z);
		}
		return null;
	}
}

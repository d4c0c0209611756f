/*
 * Replaces the receiving client's own player motion with three doubles sent from the server. The
 * doubles travel in x, y, z order, and toBytes and fromBytes must keep that order in step.
 */
package dordetro.trivialthoughts.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerMotion implements IMessage, IMessageHandler<PlayerMotion, IMessage> {

	public double x, y, z;

	public PlayerMotion() {
	}

	public PlayerMotion(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readDouble();
		y = buf.readDouble();
		z = buf.readDouble();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeDouble(x);
		buf.writeDouble(y);
		buf.writeDouble(z);
	}

	@Override
	public IMessage onMessage(PlayerMotion message, MessageContext ctx) {
		if (ctx.side == Side.CLIENT) {
			// The message has no entity id, so it always moves the local player of the client that
			// receives it.
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			// The values replace the current motion rather than adding to it: 0, 0.5, 0 sends the
			// player up and drops all horizontal speed.
			player.field_70159_w = message.x;
			player.field_70181_x = message.y;
			player.field_70179_y = message.z;
		}
		return null;
	}
}

/*
 * Server-to-client message that spawns a huge explosion particle at x, y, z on the receiving
 * client. The three doubles are followed by size as an int, in the same order in toBytes and
 * fromBytes.
 */
package dordetro.trivialthoughts.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

public class ShamBoooon implements IMessage, IMessageHandler<ShamBoooon, IMessage> {

	public double x, y, z;
	public int size;

	public ShamBoooon() {
	}

	public ShamBoooon(double x, double y, double z, int size) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readDouble();
		y = buf.readDouble();
		z = buf.readDouble();
		size = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeDouble(x);
		buf.writeDouble(y);
		buf.writeDouble(z);
		buf.writeInt(size);
	}

	@Override
	public IMessage onMessage(ShamBoooon message, MessageContext ctx) {
		// The sound is played on the server; the client only shows the explosion.
		if (ctx.side == Side.CLIENT) {
			// Size is passed as the first velocity argument of the particle call, widened from int
			// to double, with the other two velocities at zero.
			Minecraft.func_71410_x().field_71441_e.func_72869_a("hugeexplosion", message.x, message.y, message.z,
					message.size, 0.0D, 0.0D);
		}
		return null;
	}
}

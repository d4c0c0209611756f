/*
 * Server-to-client message of nine ints that is handed whole to the client's unlock game opener.
 * Fields are written and read in declaration order: type, x, y, z, data1 to data3, type1, type2.
 * What the data and type values mean is decided by the receiver.
 */
package dordetro.trivialthoughts.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import dordetro.trivialthoughts.TTClient;

public class openKeyGame implements IMessage, IMessageHandler<openKeyGame, IMessage> {

	/**
	 * A field added here needs a write and a read at the same position in both methods, or every
	 * later field is read shifted.
	 */
	public int type, x, y, z, data1, data2, data3, type1, type2;

	public openKeyGame() {
	}

	public openKeyGame(int type, int x, int y, int z, int data1, int data2, int data3, int type1, int type2) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.z = z;
		this.data1 = data1;
		this.data2 = data2;
		this.data3 = data3;
		this.type1 = type1;
		this.type2 = type2;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		type = buf.readInt();
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		data1 = buf.readInt();
		data2 = buf.readInt();
		data3 = buf.readInt();
		type1 = buf.readInt();
		type2 = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(type);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeInt(data1);
		buf.writeInt(data2);
		buf.writeInt(data3);
		buf.writeInt(type1);
		buf.writeInt(type2);
	}

	@Override
	public IMessage onMessage(openKeyGame message, MessageContext ctx) {
		if (ctx.side == Side.CLIENT) {
			// The whole message object is passed on, only when received on the client.
			TTClient.openUnlockGame(message);
		}
		return null;
	}
}

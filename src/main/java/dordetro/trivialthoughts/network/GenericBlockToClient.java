/*
 * Carries an NBT compound from server to client together with a type and three ints. On the
 * client, type 0 has the tile entity at x, y, z load the compound, and type 1 has the entity whose
 * id is x load it; other types do nothing. The wire order is type, x, y, z, then the tag, and
 * toBytes and fromBytes must keep that order in step.
 */
package dordetro.trivialthoughts.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Type 0: the client tile entity at x, y, z reads the NBT; type 1: the client entity with id x
 * reads it.
 */
public class GenericBlockToClient implements IMessage, IMessageHandler<GenericBlockToClient, IMessage> {

	/**
	 * For type 1 only x is used, as the entity id; y and z are still sent but ignored.
	 */
	public int type, x, y, z;
	public NBTTagCompound nbt;

	public GenericBlockToClient() {
	}

	public GenericBlockToClient(int type, int x, int y, int z, NBTTagCompound nbt) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.z = z;
		this.nbt = nbt;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		type = buf.readInt();
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		nbt = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(type);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		ByteBufUtils.writeTag(buf, nbt);
	}

	@Override
	public IMessage onMessage(GenericBlockToClient message, MessageContext ctx) {
		// A copy received on the server side does nothing.
		if (ctx.side == Side.CLIENT) {
			World world = Minecraft.func_71410_x().field_71441_e;
			if (message.type == 0) {
				TileEntity tile = world.func_147438_o(message.x, message.y, message.z);
				// A tile that is not loaded on the client is skipped without error, so a message
				// arriving before its chunk is lost.
				if (tile != null) {
					tile.func_145839_a(message.nbt);
				}
			} else if (message.type == 1) {
				Entity entity = world.func_73045_a(message.x);
				// The same holds for an entity id the client does not know.
				if (entity != null) {
					entity.func_70020_e(message.nbt);
				}
			}
		}
		return null;
	}
}

/*
 * Client-bound packet that carries a magic item type id and a float value and, on arrival, adds
 * that effect to the rainbowsteel potato item through HotPot.
 */
package dordetro.trivialthoughts.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.produce.cuisine.HotPot;

import dordetro.trivialthoughts.item.ItemLoader;

public class SynchronousRainbowsteelPotato implements IMessage,
		IMessageHandler<SynchronousRainbowsteelPotato, IMessage> {
	/**
	 * Numeric id resolved with MagicItemType.getTypeFromID on the client.
	 */
	public int typeid;
	public float value;

	public SynchronousRainbowsteelPotato() {
	}

	public SynchronousRainbowsteelPotato(int typeid, float value) {
		this.typeid = typeid;
		this.value = value;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Int then float, the same order toBytes writes them.
		this.typeid = buf.readInt();
		this.value = buf.readFloat();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.typeid);
		buf.writeFloat(this.value);
	}

	@Override
	public IMessage onMessage(final SynchronousRainbowsteelPotato message, MessageContext ctx) {
		// Runs only on the client side and sends no reply.
		if (ctx.side == Side.CLIENT)
			HotPot.addItemEffect(ItemLoader.rainbowsteelpotato, MagicItemType.getTypeFromID(message.typeid),
					message.value);
		return null;
	}
}

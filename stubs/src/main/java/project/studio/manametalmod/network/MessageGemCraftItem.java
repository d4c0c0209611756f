// Stand-in for the host mod's MessageGemCraftItem (not rebuilt): a gem craft request (mode and table position); the server's handler does nothing with it here.
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import io.netty.buffer.ByteBuf;

public class MessageGemCraftItem implements IMessage, IMessageHandler<MessageGemCraftItem, IMessage> {
    public int type, x, y, z;

    public MessageGemCraftItem() {}

    public MessageGemCraftItem(int type, int x, int y, int z) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void fromBytes(ByteBuf buf) {
        type = buf.readInt();
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(type);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
    }

    public IMessage onMessage(MessageGemCraftItem message, MessageContext ctx) {
        return null;
    }
}

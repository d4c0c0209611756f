// Stand-in for FML 1.7.10's SimpleNetworkWrapper (the loader, not rebuilt): an in-memory channel. Sending writes the message with
// toBytes into a buffer, reads it back with fromBytes into a fresh instance of the same class and hands that at once to the handler
// registered for the receiving side (on a dedicated server start, a message to the client is encoded, decoded and recorded, not
// handled); a reply goes back the other way. Every message sent is recorded in SENT. sendToServer reports as sender the client's
// player if it is a server player, else the server's player of the same name, else the server's first player.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ServerConfigurationManager;

public class SimpleNetworkWrapper {
    public static class Sent {
        public final IMessage message;
        public final EntityPlayerMP player;

        Sent(IMessage message, EntityPlayerMP player) {
            this.message = message;
            this.player = player;
        }
    }

    public static final List<Sent> SENT = new ArrayList<Sent>();

    public static final List<String> REGISTERED = new ArrayList<String>();
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new HashMap<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>>();

    public SimpleNetworkWrapper(String name) {
        handlers.put(Side.CLIENT, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
        handlers.put(Side.SERVER, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        try {
            handlers.get(side).put(message, (IMessageHandler<IMessage, IMessage>) create(handler));
            REGISTERED.add(discriminator + "=" + message.getSimpleName() + "(" + side + ")");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create message handler " + handler.getName(), e);
        }
    }

    public void sendToServer(IMessage message) {
        EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
        deliver(message, Side.SERVER, serverPlayer(client));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT, player);
    }

    public void sendToAll(IMessage message) {
        for (EntityPlayerMP player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) sendTo(message, player);
    }

    private void deliver(IMessage message, Side to, EntityPlayerMP player) {
        SENT.add(new Sent(message, player));
        IMessageHandler<IMessage, IMessage> handler = handlers.get(to).get(message.getClass());
        if (handler == null) return;
        IMessage copy;
        try {
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            copy = create(message.getClass());
            copy.fromBytes(buf);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Message class needs a public no-arg constructor: " + message.getClass().getName(), e);
        }
        // A dedicated server has no client in this process: the message is encoded and recorded only.
        if (to == Side.CLIENT && FMLCommonHandler.instance().getSide() == Side.SERVER) return;
        IMessage reply = handler.onMessage(copy, new MessageContext(to, player));
        if (reply != null) {
            if (to == Side.SERVER) sendTo(reply, player);
            else sendToServer(reply);
        }
    }

    private static <T> T create(Class<T> c) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<T> constructor = c.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static EntityPlayerMP serverPlayer(EntityPlayer client) {
        if (client instanceof EntityPlayerMP) return (EntityPlayerMP) client;
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null) return null;
        ServerConfigurationManager players = server.func_71203_ab();
        EntityPlayerMP same = client == null ? null : players.func_152612_a(client.func_70005_c_());
        if (same != null) return same;
        return players.field_72404_b.isEmpty() ? null : players.field_72404_b.get(0);
    }
}

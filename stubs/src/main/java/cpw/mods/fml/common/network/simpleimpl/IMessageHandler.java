// Stand-in for FML 1.7.10's IMessageHandler (the loader, not rebuilt): handles a received message, optionally returning a reply.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}

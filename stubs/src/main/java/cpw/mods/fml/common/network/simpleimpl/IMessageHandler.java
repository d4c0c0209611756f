// Stand-in (skeleton) for cpw.mods.fml.common.network.simpleimpl.IMessageHandler.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessageHandler {
}

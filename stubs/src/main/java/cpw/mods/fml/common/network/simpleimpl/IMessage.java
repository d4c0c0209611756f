// Stand-in (skeleton) for cpw.mods.fml.common.network.simpleimpl.IMessage.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessage {
}

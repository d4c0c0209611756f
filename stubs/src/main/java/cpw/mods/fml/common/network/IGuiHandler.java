// Stand-in (skeleton) for cpw.mods.fml.common.network.IGuiHandler.
package cpw.mods.fml.common.network;

public interface IGuiHandler {
}

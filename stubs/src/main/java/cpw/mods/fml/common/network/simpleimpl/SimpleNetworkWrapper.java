// Stand-in (skeleton) for cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper.
package cpw.mods.fml.common.network.simpleimpl;

public class SimpleNetworkWrapper {
}

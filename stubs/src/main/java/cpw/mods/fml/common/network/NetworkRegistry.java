// Stand-in (skeleton) for cpw.mods.fml.common.network.NetworkRegistry.
package cpw.mods.fml.common.network;

public class NetworkRegistry {
}

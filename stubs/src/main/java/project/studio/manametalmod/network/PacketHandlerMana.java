// Stand-in for the host mod's PacketHandlerMana (not rebuilt): the host's network channel "manametalmod" with its two server-bound messages registered.
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class PacketHandlerMana {
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("manametalmod");

    static {
        INSTANCE.registerMessage(MessageGemCraftItem.class, MessageGemCraftItem.class, 0, Side.SERVER);
        INSTANCE.registerMessage(MessageWeaponTable.class, MessageWeaponTable.class, 1, Side.SERVER);
    }
}

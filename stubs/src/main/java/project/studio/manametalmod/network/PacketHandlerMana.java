// Stand-in (skeleton) for project.studio.manametalmod.network.PacketHandlerMana.
package project.studio.manametalmod.network;

public class PacketHandlerMana {
}

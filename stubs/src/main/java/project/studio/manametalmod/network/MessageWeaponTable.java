// Stand-in (skeleton) for project.studio.manametalmod.network.MessageWeaponTable.
package project.studio.manametalmod.network;

public class MessageWeaponTable {
}

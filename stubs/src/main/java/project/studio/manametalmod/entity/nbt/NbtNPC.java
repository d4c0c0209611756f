// Stand-in for the host mod's NPC record (not rebuilt): the NPC's store name.
package project.studio.manametalmod.entity.nbt;

public class NbtNPC {
	public String storeName = "";

	public String getStoreName() { return storeName; }
}

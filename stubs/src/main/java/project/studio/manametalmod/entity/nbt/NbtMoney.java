// Stand-in for the host mod's money/collection record (not rebuilt): the favorites counters by block metadata.
package project.studio.manametalmod.entity.nbt;

public class NbtMoney {
	public int[] Favoritesdata = new int[16];
}

// Stand-in for the host mod's HumanReformMagic (not rebuilt): a player's installed reforms and their durability, as plain arrays.
package project.studio.manametalmod.core;

import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.world.thuliumempire.DemonReform;

public class HumanReformMagic {
	public HumanReform[] Reforms = new HumanReform[4];
	public int[] HumanDurability = new int[4];
	public DemonReform[] Demon = new DemonReform[4];
	public int[] DemonDurability = new int[4];

	public static boolean hasHumanReform(ManaMetalModRoot root, HumanReform reform) {
		for (HumanReform r : root.carrer.HRM.Reforms) if (r == reform) return true;
		return false;
	}
}

// Stand-in for the host mod's critical-hit record (not rebuilt): a stored crit chance added to the base given.
package project.studio.manametalmod.entity.nbt;

public class NbtCrit {
	public int crit;

	public int getCritProbability(int base) { return base + crit; }
}

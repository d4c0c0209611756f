// Stand-in for the host mod's defence record (not rebuilt): one stored defence value.
package project.studio.manametalmod.entity.nbt;

public class NbtDefe {
	public float defe;

	public float getDefe() { return defe; }
}

// Stand-in for the host mod's NBTHelp (not rebuilt): reads a value from a tag, giving the default when the tag or key is missing.
package project.studio.manametalmod.core;

import net.minecraft.nbt.NBTTagCompound;

public class NBTHelp {
	private static boolean has(String key, NBTTagCompound nbt) { return nbt != null && nbt.func_74764_b(key); }

	public static int getIntSafe(String key, NBTTagCompound nbt, int def) { return has(key, nbt) ? nbt.func_74762_e(key) : def; }
	public static boolean getBooleanSafe(String key, NBTTagCompound nbt, boolean def) { return has(key, nbt) ? nbt.func_74767_n(key) : def; }
	public static float getFloatSafe(String key, NBTTagCompound nbt, float def) { return has(key, nbt) ? nbt.func_74760_g(key) : def; }
	public static long getLongSafe(String key, NBTTagCompound nbt, long def) { return has(key, nbt) ? nbt.func_74763_f(key) : def; }
	public static short getShortSafe(String key, NBTTagCompound nbt, short def) { return has(key, nbt) ? nbt.func_74765_d(key) : def; }
	public static int[] getIntArraySafe(String key, NBTTagCompound nbt, int[] def) { return has(key, nbt) ? nbt.func_74759_k(key) : def; }
}

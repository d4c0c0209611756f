// Stand-in for the host mod's ManaElements (not rebuilt): the elements, saved to NBT by ordinal, each with a sound name.
package project.studio.manametalmod.magic;

import net.minecraft.nbt.NBTTagCompound;

public enum ManaElements {
	Magic, Light, Dark, Fire, Water, Wind, Earthm, Thunder, Ice, Wood, Metal, Poison;

	public void saveToNBT(NBTTagCompound nbt) { nbt.func_74768_a("ManaElements", ordinal()); }

	public static ManaElements readFromNBT(NBTTagCompound nbt) {
		int i = nbt.func_74762_e("ManaElements");
		return i >= 0 && i < values().length ? values()[i] : Magic;
	}

	public static String getElementsSounds(ManaElements e) { return "manametalmod:element." + e.name(); }
}

// Stand-in (skeleton) for net.minecraft.nbt.NBTTagCompound.
package net.minecraft.nbt;

public class NBTTagCompound {
}

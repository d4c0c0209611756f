// Stand-in (skeleton) for net.minecraft.nbt.NBTTagList.
package net.minecraft.nbt;

public class NBTTagList {
}

// Stand-in (skeleton) for net.minecraft.nbt.NBTTagString.
package net.minecraft.nbt;

public class NBTTagString {
}

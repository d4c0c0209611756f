// Stand-in for Minecraft 1.7.10's NBTTagByte (the host game, not rebuilt): one byte value.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {
    private final byte data;

    public NBTTagByte(byte data) { this.data = data; }

    public byte func_74732_a() { return 1; }

    public NBTBase func_74737_b() { return new NBTTagByte(data); }

    public long func_150291_c() { return data; }
}

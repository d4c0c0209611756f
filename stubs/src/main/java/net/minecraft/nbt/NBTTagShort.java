// Stand-in for Minecraft 1.7.10's NBTTagShort (the host game, not rebuilt): one short value.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive {
    private final short data;

    public NBTTagShort(short data) { this.data = data; }

    public byte func_74732_a() { return 2; }

    public NBTBase func_74737_b() { return new NBTTagShort(data); }

    public long func_150291_c() { return data; }
}

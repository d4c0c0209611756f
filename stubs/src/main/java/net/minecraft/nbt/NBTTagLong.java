// Stand-in for Minecraft 1.7.10's NBTTagLong (the host game, not rebuilt): one long value.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive {
    private final long data;

    public NBTTagLong(long data) { this.data = data; }

    public byte func_74732_a() { return 4; }

    public NBTBase func_74737_b() { return new NBTTagLong(data); }

    public long func_150291_c() { return data; }
}

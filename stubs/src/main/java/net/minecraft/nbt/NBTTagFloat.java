// Stand-in for Minecraft 1.7.10's NBTTagFloat (the host game, not rebuilt): one float value.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
    private final float data;

    public NBTTagFloat(float data) { this.data = data; }

    public byte func_74732_a() { return 5; }

    public NBTBase func_74737_b() { return new NBTTagFloat(data); }

    public long func_150291_c() { return (long) data; }

    public double func_150286_g() { return data; }
}

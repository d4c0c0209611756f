// Stand-in for Minecraft 1.7.10's NBTTagIntArray (the host game, not rebuilt): one int array.
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
    private final int[] data;

    public NBTTagIntArray(int[] data) { this.data = data; }

    public int[] func_150302_c() { return data; }

    public byte func_74732_a() { return 11; }

    public NBTBase func_74737_b() { return new NBTTagIntArray(data.clone()); }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagIntArray && Arrays.equals(data, ((NBTTagIntArray) o).data); }

    @Override
    public int hashCode() { return Arrays.hashCode(data); }

    /**
     * Prints the Arrays.toString form, while Minecraft's text puts a comma after each value.
     */
    @Override
    public String toString() { return Arrays.toString(data); }
}

// Stand-in for Minecraft 1.7.10's NBTTagString (the host game, not rebuilt): one string value.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    /**
     * A null value becomes an empty string here, where the game's class throws.
     */
    public NBTTagString(String data) { this.data = data == null ? "" : data; }

    public String func_150285_a_() { return data; }

    public byte func_74732_a() { return 8; }

    public NBTBase func_74737_b() { return new NBTTagString(data); }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagString && data.equals(((NBTTagString) o).data); }

    @Override
    public int hashCode() { return data.hashCode(); }

    @Override
    public String toString() { return "\"" + data + "\""; }
}

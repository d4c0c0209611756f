// Stand-in for Minecraft 1.7.10's NBTTagCompound (the host game, not rebuilt): a real name->tag map with typed get/set (missing key -> 0, "", false or a new empty compound/list).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    /**
     * Keeps insertion order, where Minecraft's map is a HashMap; byte-array tags, key-set access
     * and the empty check are absent here.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

    public byte func_74732_a() { return 10; }

    public void func_74782_a(String key, NBTBase tag) { tagMap.put(key, tag); }

    public void func_74774_a(String key, byte v) { tagMap.put(key, new NBTTagByte(v)); }

    public void func_74777_a(String key, short v) { tagMap.put(key, new NBTTagShort(v)); }

    public void func_74768_a(String key, int v) { tagMap.put(key, new NBTTagInt(v)); }

    public void func_74772_a(String key, long v) { tagMap.put(key, new NBTTagLong(v)); }

    public void func_74776_a(String key, float v) { tagMap.put(key, new NBTTagFloat(v)); }

    public void func_74780_a(String key, double v) { tagMap.put(key, new NBTTagDouble(v)); }

    public void func_74778_a(String key, String v) { tagMap.put(key, new NBTTagString(v)); }

    public void func_74783_a(String key, int[] v) { tagMap.put(key, new NBTTagIntArray(v)); }

    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }

    public NBTBase func_74781_a(String key) { return tagMap.get(key); }

    public byte func_150299_b(String key) {
        NBTBase tag = tagMap.get(key);
        return tag == null ? 0 : tag.func_74732_a();
    }

    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

    public boolean func_150297_b(String key, int type) {
        int t = func_150299_b(key);
        return t == type || (type == 99 && t >= 1 && t <= 6);
    }

    private NBTBase.NBTPrimitive num(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTBase.NBTPrimitive ? (NBTBase.NBTPrimitive) tag : null;
    }

    public byte func_74771_c(String key) { return num(key) == null ? 0 : num(key).func_150290_f(); }

    public short func_74765_d(String key) { return num(key) == null ? 0 : num(key).func_150289_e(); }

    public int func_74762_e(String key) { return num(key) == null ? 0 : num(key).func_150287_d(); }

    public long func_74763_f(String key) { return num(key) == null ? 0L : num(key).func_150291_c(); }

    public float func_74760_g(String key) { return num(key) == null ? 0F : num(key).func_150288_h(); }

    public double func_74769_h(String key) { return num(key) == null ? 0D : num(key).func_150286_g(); }

    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : tag == null ? "" : tag.toString();
    }

    /**
     * A tag of the wrong type also gives an empty result here, where Minecraft reports a crash.
     */
    public int[] func_74759_k(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagIntArray ? ((NBTTagIntArray) tag).func_150302_c() : new int[0];
    }

    /**
     * The same holds for a tag that is not a compound: an empty compound here, a crash report in
     * Minecraft.
     */
    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tagMap.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) return list;
        }
        return new NBTTagList();
    }

    public void func_82580_o(String key) { tagMap.remove(key); }

    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) copy.tagMap.put(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) o).tagMap); }

    @Override
    public int hashCode() { return tagMap.hashCode(); }

    /**
     * Prints Java's {key=value, ...} form, not Minecraft's {key:value,} text.
     */
    @Override
    public String toString() { return tagMap.toString(); }
}

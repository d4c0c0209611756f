// Stand-in for Minecraft 1.7.10's NBTTagList (the host game, not rebuilt): a real list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tagList = new ArrayList<NBTBase>();
    private byte tagType = 0;

    public byte func_74732_a() { return 9; }

    /**
     * A tag of another type is dropped silently, without the warning Minecraft prints.
     */
    public void func_74742_a(NBTBase tag) {
        if (tagType == 0) tagType = tag.func_74732_a();
        else if (tagType != tag.func_74732_a()) return;
        tagList.add(tag);
    }

    public NBTBase func_74744_a(int index) { return tagList.remove(index); }

    public int func_74745_c() { return tagList.size(); }

    public int func_150303_d() { return tagType; }

    public NBTTagCompound func_150305_b(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagCompound) return (NBTTagCompound) tagList.get(index);
        return new NBTTagCompound();
    }

    public String func_150307_f(int index) {
        if (index < 0 || index >= tagList.size()) return "";
        NBTBase tag = tagList.get(index);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : tag.toString();
    }

    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tagList) copy.tagList.add(tag.func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagList && tagList.equals(((NBTTagList) o).tagList); }

    @Override
    public int hashCode() { return tagList.hashCode(); }

    /**
     * Gives Java's list form, while Minecraft prefixes each element with its index and a colon.
     */
    @Override
    public String toString() { return tagList.toString(); }
}

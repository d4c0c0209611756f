// Stand-in for Minecraft 1.7.10's CreativeTabs (the host game, not rebuilt): a labelled tab, kept in a static array in creation order.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
    private final String field_78034_o;

    public CreativeTabs(String label) {
        this.field_78034_o = label;
        CreativeTabs[] tabs = new CreativeTabs[field_78032_a.length + 1];
        System.arraycopy(field_78032_a, 0, tabs, 0, field_78032_a.length);
        tabs[field_78032_a.length] = this;
        field_78032_a = tabs;
    }

    public String func_78013_b() { return field_78034_o; }

    public abstract Item func_78016_d();
}

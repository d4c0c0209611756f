// Stand-in for Minecraft 1.7.10's CreativeTabs (the host game, not rebuilt): a tab, kept in a static array in creation order.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

    public CreativeTabs(String label) {
        CreativeTabs[] tabs = new CreativeTabs[field_78032_a.length + 1];
        System.arraycopy(field_78032_a, 0, tabs, 0, field_78032_a.length);
        tabs[field_78032_a.length] = this;
        field_78032_a = tabs;
    }

    public abstract Item func_78016_d();
}

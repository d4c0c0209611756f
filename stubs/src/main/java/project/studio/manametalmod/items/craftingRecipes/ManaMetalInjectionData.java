// Stand-in for the host mod's ManaMetalInjectionData (not rebuilt): the injection recipes, each 10 stacks (0-7 pillars, 8 centre, 9 result), in a real list.
package project.studio.manametalmod.items.craftingRecipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class ManaMetalInjectionData {
    public static final List<ItemStack[]> recipes = new ArrayList<ItemStack[]>();

    public static int getItemCount() { return recipes.size(); }

    public static ItemStack[] getItem(int i) { return recipes.get(i); }
}

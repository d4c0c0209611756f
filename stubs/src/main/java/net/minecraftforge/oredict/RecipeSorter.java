// Stand-in for Forge 1.7.10's RecipeSorter (not rebuilt): recipe classes registered as shaped or shapeless; once the
// mods are loaded the crafting list is sorted as the game does: shaped before shapeless, then larger recipe size first
// (classes never registered are unknown and sort by size only). Equal recipes keep the order they were added in.
package net.minecraftforge.oredict;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

public class RecipeSorter implements Comparator<IRecipe> {
    public enum Category { UNKNOWN, SHAPELESS, SHAPED }

    private static final Map<Class<?>, Category> categories = new HashMap<Class<?>, Category>();

    public static void register(String name, Class<?> recipe, Category category, String dependencies) {
        categories.put(recipe, category);
    }

    public static Category getCategory(IRecipe recipe) {
        for (Class<?> c = recipe.getClass(); c != null; c = c.getSuperclass()) {
            Category ret = categories.get(c);
            if (ret != null) return ret;
        }
        return Category.UNKNOWN;
    }

    @SuppressWarnings("unchecked")
    public static void sortCraftManager() {
        Collections.sort((List<IRecipe>) CraftingManager.func_77594_a().func_77592_b(), new RecipeSorter());
    }

    public int compare(IRecipe r1, IRecipe r2) {
        Category c1 = getCategory(r1), c2 = getCategory(r2);
        if (c1 == Category.SHAPELESS && c2 == Category.SHAPED) return 1;
        if (c1 == Category.SHAPED && c2 == Category.SHAPELESS) return -1;
        if (r2.func_77570_a() < r1.func_77570_a()) return -1;
        if (r2.func_77570_a() > r1.func_77570_a()) return 1;
        return 0;
    }
}

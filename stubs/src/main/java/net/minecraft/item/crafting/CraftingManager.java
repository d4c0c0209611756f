// Stand-in for Minecraft 1.7.10's CraftingManager (the host game, not rebuilt): the one list of crafting recipes and the lookup of the first one a grid matches.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
    private static final CraftingManager instance = new CraftingManager();
    private final List recipes = new ArrayList();

    public static CraftingManager func_77594_a() { return instance; }

    public List func_77592_b() { return recipes; }

    public ItemStack func_82787_a(InventoryCrafting grid, World world) {
        for (Object o : recipes) {
            IRecipe recipe = (IRecipe) o;
            if (recipe.func_77569_a(grid, world)) return recipe.func_77572_b(grid);
        }
        return null;
    }
}

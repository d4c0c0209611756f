/*
 * Adds a custom crafting recipe that turns one ItemNewHPwaterE and one stack with the stickIron
 * ore name into an InjectionHPwater that keeps the HPwater's metadata. Creating an instance
 * registers it: the constructor appends the object to the global crafting manager's recipe list.
 * Matching scans the grid for exactly one of each, and the result is rebuilt from the same grid.
 */
package dordetro.trivialthoughts.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;

import dordetro.trivialthoughts.item.ItemLoader;

public class CraftInjectionHPwater implements IRecipe {

    public CraftInjectionHPwater() {
        // Each construction appends another entry, so building this class twice registers the
        // recipe twice.
        CraftingManager.func_77594_a().func_77592_b().add(this);
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inventoryCrafting, World world) {
        boolean hasHPwater = false;
        boolean hasStick = false;

        for (int i = 0; i < inventoryCrafting.func_70302_i_(); ++i) {
            ItemStack itemStack = inventoryCrafting.func_70301_a(i);
            if (itemStack != null) {

                // A second HPwater stack rejects the grid. Unrelated items are neither counted nor
                // rejected, so HPwater plus stick plus any other item still matches.
                if (hasHPwater) {
                    if (itemStack.func_77973_b() == ItemCraft3.ItemNewHPwaterE)
                        return false;
                } else {
                    if (itemStack.func_77973_b() == ItemCraft3.ItemNewHPwaterE) {
                        hasHPwater = true;
                    }
                }

                // The same one-only rule applies to any stack whose ore names include stickIron. A
                // null name array counts as no ore names.
                if (hasStick) {
                    String[] strs = MMM.getItemOreDictionaryName(itemStack);
                    if (strs != null) {
                        for (String str : strs) {
                            if (str.equals("stickIron"))
                                return false;
                        }
                    }
                } else {
                    String[] strs = MMM.getItemOreDictionaryName(itemStack);
                    if (strs != null) {
                        for (String str : strs) {
                            if (str.equals("stickIron")) {
                                hasStick = true;
                                break;
                            }
                        }
                    }
                }

            }
        }

        return hasHPwater && hasStick;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inventoryCrafting) {
        for (int i = 0; i < inventoryCrafting.func_70302_i_(); ++i) {
            ItemStack itemStack = inventoryCrafting.func_70301_a(i);
            if (itemStack != null) {
                if (itemStack.func_77973_b() == ItemCraft3.ItemNewHPwaterE) {
                    // The HPwater's metadata carries over; for example, an input with damage 3
                    // yields one InjectionHPwater with damage 3.
                    return new ItemStack(ItemLoader.InjectionHPwater, 1, itemStack.func_77960_j());
                }
            }
        }

        // Only reached when the grid holds no HPwater stack, which matching never accepts; the
        // fallback uses metadata 1.
        return new ItemStack(ItemLoader.InjectionHPwater, 1, 1);
    }

    @Override
    public int func_77570_a() {
        return 10;
    }

    @Override
    public ItemStack func_77571_b() {
        // No fixed output is reported, because the result's metadata depends on the grid.
        return null;
    }
}

// Stand-in (skeleton) for net.minecraft.item.crafting.CraftingManager.
package net.minecraft.item.crafting;

public class CraftingManager {
}

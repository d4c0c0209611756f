// Stand-in (skeleton) for net.minecraft.item.crafting.IRecipe.
package net.minecraft.item.crafting;

public interface IRecipe {
}

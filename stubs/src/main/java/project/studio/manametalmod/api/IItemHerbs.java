// Stand-in for the host mod's IItemHerbs (not rebuilt): a herb item with a brewing type.
package project.studio.manametalmod.api;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.produce.brewing.BrewingType;

public interface IItemHerbs {
    BrewingType getType(ItemStack itemStack);
}

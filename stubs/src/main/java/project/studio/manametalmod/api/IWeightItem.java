// Stand-in for the host mod's IWeightItem (not rebuilt): an item with a carried weight.
package project.studio.manametalmod.api;

import net.minecraft.item.ItemStack;

public interface IWeightItem {
    float getWeight(ItemStack itemStack);
}

// Stand-in for the host mod's IFood (not rebuilt): a food that can rot; maxRoot is its rot limit and getRootItem what it rots into.
package project.studio.manametalmod.api;

import net.minecraft.item.ItemStack;

public interface IFood {
    boolean canRoot(ItemStack itemStack);

    int maxRoot(ItemStack itemStack);

    ItemStack getRootItem(ItemStack itemStack);
}

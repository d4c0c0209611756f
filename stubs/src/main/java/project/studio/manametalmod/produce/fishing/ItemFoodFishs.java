// Stand-in for the host mod's ItemFoodFishs (not rebuilt): a fish food item.
package project.studio.manametalmod.produce.fishing;

import net.minecraft.item.ItemFood;

public class ItemFoodFishs extends ItemFood {
	public ItemFoodFishs(int heal, float saturation) {
		super(heal, saturation, false);
	}
}

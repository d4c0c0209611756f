// Stand-in for the host mod's ItemFoodGoldenPineapple (not rebuilt): a golden pineapple food.
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.item.ItemFood;

public class ItemFoodGoldenPineapple extends ItemFood {
	public ItemFoodGoldenPineapple() {
		super(4, 1.2F, false);
	}
}

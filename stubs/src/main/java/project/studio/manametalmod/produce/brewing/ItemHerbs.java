// Stand-in for the host mod's ItemHerbs (not rebuilt): a herb whose damage value picks its brew type
// and brewing effect (plain table: values()[damage % count]).
package project.studio.manametalmod.produce.brewing;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.IItemHerbs;

public class ItemHerbs extends Item implements IItemHerbs {
	public ItemHerbs() {
		func_77627_a(true);
	}

	public BrewingType getType(ItemStack stack) {
		return BrewingType.values()[stack.func_77960_j() % BrewingType.values().length];
	}

	public BrewingEffects[] getEffects(ItemStack stack) {
		return new BrewingEffects[] { BrewingEffects.values()[stack.func_77960_j() % BrewingEffects.values().length] };
	}
}

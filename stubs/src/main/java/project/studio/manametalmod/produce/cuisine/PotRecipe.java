// Stand-in for the host mod's PotRecipe (not rebuilt): a pot dish recipe (output, minimum taste values,
// draw weight, key foods that must be among the ingredients, optional extra stack).
package project.studio.manametalmod.produce.cuisine;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PotRecipe {
	public ItemStack output;
	public int[] tastes;
	public int weight;
	public ItemStack[] keyFood;
	public ItemStack recipe;

	public PotRecipe(ItemStack output, int[] tastes, int weight, Object[] inputs) {
		this.output = output;
		this.tastes = tastes;
		this.weight = weight;
		if (inputs != null && inputs.length > 0) {
			List<ItemStack> keys = new ArrayList<ItemStack>();
			for (Object o : inputs)
				keys.add(o instanceof ItemStack ? (ItemStack) o : o instanceof Item ? new ItemStack((Item) o) : new ItemStack((Block) o));
			keyFood = keys.toArray(new ItemStack[0]);
		}
	}

	public boolean isBaseCook(int[] foodData) {
		if (tastes == null)
			return true;
		for (int i = 0; i < tastes.length; i++)
			if (foodData == null || i >= foodData.length || foodData[i] < tastes[i])
				return false;
		return true;
	}

	public boolean hasKeyFood(ItemStack[] foods) {
		for (ItemStack key : keyFood) {
			boolean found = false;
			for (ItemStack food : foods)
				if (food != null && food.func_77973_b() == key.func_77973_b() && food.func_77960_j() == key.func_77960_j())
					found = true;
			if (!found)
				return false;
		}
		return true;
	}
}

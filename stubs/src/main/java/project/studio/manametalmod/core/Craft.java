// Stand-in for the host mod's Craft (not rebuilt): adds shaped and shapeless recipes (items, blocks, stacks or ore names as ingredients) to the game's crafting list.
// As Forge's ore recipes do, an Item ingredient needs damage 0, a Block any damage, and a shaped pattern also matches mirrored.
package project.studio.manametalmod.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.oredict.RecipeSorter;

public class Craft {
	/** Ore name -> stacks under that name, used for String ingredients (empty unless filled). */
	public static final Map<String, List<ItemStack>> ores = new HashMap<String, List<ItemStack>>();

	public static Recipe addShapedOreRecipe(ItemStack output, Object... params) {
		List<String> rows = new ArrayList<String>();
		Map<Character, Object> keys = new HashMap<Character, Object>();
		int i = 0;
		while (i < params.length && params[i] instanceof String) rows.add((String) params[i++]);
		for (; i + 1 < params.length; i += 2) keys.put((Character) params[i], params[i + 1]);
		int w = 0;
		for (String r : rows) w = Math.max(w, r.length());
		Object[] grid = new Object[w * rows.size()];
		for (int y = 0; y < rows.size(); y++)
			for (int x = 0; x < rows.get(y).length(); x++) grid[y * w + x] = keys.get(rows.get(y).charAt(x));
		return add(new Recipe(output, grid, w, rows.size()));
	}

	public static Recipe addShapelessOreRecipe(ItemStack output, Object... params) {
		return add(new Shapeless(output, params.clone()));
	}

	static {
		RecipeSorter.register("manametalmod:shaped", Recipe.class, RecipeSorter.Category.SHAPED, "");
		RecipeSorter.register("manametalmod:shapeless", Shapeless.class, RecipeSorter.Category.SHAPELESS, "");
	}

	@SuppressWarnings("unchecked")
	private static Recipe add(Recipe r) {
		((List<Object>) (List<?>) CraftingManager.func_77594_a().func_77592_b()).add(r);
		return r;
	}

	static boolean matches(Object ing, ItemStack stack) {
		if (ing == null) return stack == null;
		if (stack == null) return false;
		if (ing instanceof Item) return stack.func_77973_b() == ing && stack.func_77960_j() == 0;
		if (ing instanceof Block) return stack.func_77973_b() == Item.func_150898_a((Block) ing);
		if (ing instanceof ItemStack) {
			ItemStack s = (ItemStack) ing;
			return s.func_77973_b() == stack.func_77973_b() && (s.func_77960_j() == 32767 || s.func_77960_j() == stack.func_77960_j());
		}
		if (ing instanceof String) {
			// Ore names are looked up only in the ores map above, which this class never fills
			// itself, so a String ingredient matches no stack until stacks are put in that map;
			// Forge's own ore recipes look the name up in Forge's ore dictionary instead.
			List<ItemStack> list = ores.get(ing);
			if (list != null) for (ItemStack s : list) if (matches(s, stack)) return true;
		}
		return false;
	}

	public static class Recipe implements IRecipe {
		public final ItemStack output;
		public final Object[] inputs;
		public final int width, height;

		Recipe(ItemStack output, Object[] inputs, int width, int height) {
			this.output = output;
			this.inputs = inputs;
			this.width = width;
			this.height = height;
		}

		public boolean func_77569_a(InventoryCrafting inv, World world) {
			int n = inv.func_70302_i_();
			int side = (int) Math.round(Math.sqrt(n));
			if (width == 0) {
				List<Object> left = new ArrayList<Object>(java.util.Arrays.asList(inputs));
				for (int i = 0; i < n; i++) {
					ItemStack s = inv.func_70301_a(i);
					if (s == null) continue;
					boolean found = false;
					for (int j = 0; j < left.size() && !found; j++)
						if (matches(left.get(j), s)) { left.remove(j); found = true; }
					if (!found) return false;
				}
				return left.isEmpty();
			}
			for (int ox = 0; ox + width <= side; ox++)
				for (int oy = 0; oy + height <= side; oy++)
					for (int m = 0; m < 2; m++) {
						boolean ok = true;
						for (int x = 0; x < side && ok; x++)
							for (int y = 0; y < side && ok; y++) {
								int gx = x - ox, gy = y - oy;
								Object ing = gx >= 0 && gy >= 0 && gx < width && gy < height ? inputs[gy * width + (m == 1 ? width - 1 - gx : gx)] : null;
								ok = matches(ing, inv.func_70301_a(y * side + x));
							}
						if (ok) return true;
					}
			return false;
		}

		public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }
		public int func_77570_a() { return inputs.length; }
		public ItemStack func_77571_b() { return output; }
	}

	/** A shapeless recipe (width 0): each stack in the grid takes one ingredient, none may be left over. */
	public static class Shapeless extends Recipe {
		Shapeless(ItemStack output, Object[] inputs) {
			super(output, inputs, 0, 0);
		}
	}
}

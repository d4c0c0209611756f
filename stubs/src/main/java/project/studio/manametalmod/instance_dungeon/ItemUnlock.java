// Stand-in for the host mod's ItemUnlock (not rebuilt): lock picks; the damage value picks an entry of a plain
// table of what the pick takes off a chest's difficulty and time, and its risk.
package project.studio.manametalmod.instance_dungeon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemUnlock extends Item {
	public final List<ItemUnlockEffect> effects = new ArrayList<ItemUnlockEffect>();

	public ItemUnlock() {
		func_77627_a(true);
		effects.add(new ItemUnlockEffect(0, 0, 10));
		effects.add(new ItemUnlockEffect(20, 2, 5));
		effects.add(new ItemUnlockEffect(50, 5, 1));
	}

	public ItemUnlockEffect getEffect(ItemStack stack) {
		int i = stack.func_77960_j();
		return i >= 0 && i < effects.size() ? effects.get(i) : null;
	}

	public static class ItemUnlockEffect {
		public int difficulty;
		public int time;
		public int risk;

		public ItemUnlockEffect(int difficulty, int time, int risk) {
			this.difficulty = difficulty;
			this.time = time;
			this.risk = risk;
		}
	}
}

// Stand-in for the host mod's ItemBeeQueen (not rebuilt): a bee item; its traits are read from the stack's NBT.
package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemBeeQueen extends Item {
	public ItemBeeQueen() {
		func_77627_a(true);
	}

	public static boolean isEffect(BeeEffect effect, ItemStack stack) {
		if (stack == null || !stack.func_77942_o())
			return false;
		for (int i : stack.func_77978_p().func_74759_k("BeeEffect"))
			if (i == effect.ordinal())
				return true;
		return false;
	}

	public static int getBeeAttributes(BeeAttributes attribute, ItemStack stack) {
		if (stack == null || !stack.func_77942_o())
			return 0;
		return stack.func_77978_p().func_74762_e(attribute.name());
	}
}

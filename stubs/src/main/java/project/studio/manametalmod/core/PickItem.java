// Stand-in for the host mod's PickItem (not rebuilt): puts a picked-up stack into a bag item's "Items" NBT list (with "Slot" bytes) and reports how much went in.
package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import project.studio.manametalmod.MMM;

public class PickItem {
	/** True when the whole stack went in. */
	public boolean hasPick;
	/** How many items went in when only part of the stack fit. */
	public int remaining_count;

	public static PickItem tryPickItem(ItemStack bag, ItemStack stack, int size) {
		PickItem result = new PickItem();
		if (bag.func_77978_p() == null) bag.func_77982_d(new NBTTagCompound());
		NBTTagCompound tag = bag.func_77978_p();
		ItemStack[] slots = new ItemStack[size];
		NBTTagList list = tag.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound c = list.func_150305_b(i);
			int s = c.func_74771_c("Slot") & 255;
			if (s < size) slots[s] = ItemStack.func_77949_a(c);
		}
		int left = stack.field_77994_a;
		int max = stack.func_77976_d();
		for (int i = 0; i < size && left > 0; i++) {
			if (slots[i] != null && MMM.isItemStackEqual(slots[i], stack) && slots[i].field_77994_a < max) {
				int move = Math.min(left, max - slots[i].field_77994_a);
				slots[i].field_77994_a += move;
				left -= move;
			}
		}
		for (int i = 0; i < size && left > 0; i++) {
			if (slots[i] == null) {
				int move = Math.min(left, max);
				slots[i] = stack.func_77946_l();
				slots[i].field_77994_a = move;
				left -= move;
			}
		}
		NBTTagList out = new NBTTagList();
		for (int i = 0; i < size; i++) {
			if (slots[i] != null) {
				NBTTagCompound c = new NBTTagCompound();
				c.func_74774_a("Slot", (byte) i);
				slots[i].func_77955_b(c);
				out.func_74742_a(c);
			}
		}
		tag.func_74782_a("Items", out);
		result.hasPick = left == 0;
		result.remaining_count = left == 0 ? 0 : stack.field_77994_a - left;
		return result;
	}
}

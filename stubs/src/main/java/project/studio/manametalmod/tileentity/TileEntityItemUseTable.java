// Stand-in for the host mod's TileEntityItemUseTable (not rebuilt): the weapon table (slot 0 the tool, slot 1 the
// equipment) with a cooldown time; a real two-slot sided inventory.
package project.studio.manametalmod.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Keeps two array slots, open from every side with no item check. The shared decr helper hands
 * over the whole stack when count covers it, or else a split-off copy. time drops by one per
 * update.
 */
public class TileEntityItemUseTable extends TileEntity implements ISidedInventory {
	public ItemStack[] items = new ItemStack[2];
	public int time;

	public void func_145845_h() {
		if (time > 0)
			time--;
	}

	static ItemStack decr(ItemStack[] items, int slot, int count) {
		ItemStack stack = items[slot];
		if (stack == null)
			return null;
		if (stack.field_77994_a <= count) {
			items[slot] = null;
			return stack;
		}
		ItemStack part = stack.func_77946_l();
		part.field_77994_a = count;
		stack.field_77994_a -= count;
		return part;
	}

	public int func_70302_i_() {
		return items.length;
	}

	public ItemStack func_70301_a(int slot) {
		return items[slot];
	}

	public ItemStack func_70298_a(int slot, int count) {
		return decr(items, slot, count);
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack stack = items[slot];
		items[slot] = null;
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public String func_145825_b() {
		return "container.itemUseTable";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public int func_70297_j_() {
		return 64;
	}

	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}

	public int[] func_94128_d(int side) {
		return new int[] { 0, 1 };
	}

	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		return true;
	}

	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		return true;
	}
}

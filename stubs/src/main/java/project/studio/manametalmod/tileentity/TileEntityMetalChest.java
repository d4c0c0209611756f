// Stand-in for the host mod's TileEntityMetalChest (not rebuilt): a chest inventory backed by a real array.
package project.studio.manametalmod.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * The 27-slot array is built when the field is set up, so changing size afterwards does not resize
 * it. Removal goes through TileEntityItemUseTable.decr.
 */
public class TileEntityMetalChest extends TileEntity implements IInventory {
	public int size = 27;
	public ItemStack[] items = new ItemStack[size];

	public int setSize() {
		return size;
	}

	public int func_70302_i_() {
		return items.length;
	}

	public ItemStack func_70301_a(int slot) {
		return items[slot];
	}

	public ItemStack func_70298_a(int slot, int count) {
		return TileEntityItemUseTable.decr(items, slot, count);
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
		return "container.metalChest";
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
}

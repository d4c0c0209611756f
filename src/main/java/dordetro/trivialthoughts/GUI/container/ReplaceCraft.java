/*
 * Keeps a 3 by 3 grid and a one-slot result in the container itself, so each grid change
 * recomputes the result. Closing the screen hands the grid back to the player. Slot order is
 * result 0, grid 1 to 9, inventory 10 to 36 and hotbar 37 to 45, and shift-click depends on it.
 */
package dordetro.trivialthoughts.GUI.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

/**
 * Portable 3x3 crafting: the workbench grid without a workbench block. Grid items go back to the
 * player when the screen closes.
 */
public class ReplaceCraft extends Container {

	/**
	 * Passing this container makes the grid report each change to func_75130_a.
	 */
	public InventoryCrafting craftMatrix = new InventoryCrafting(this, 3, 3);
	public IInventory craftResult = new InventoryCraftResult();
	/**
	 * Used for the recipe lookup and, on close, to tell the server from the client.
	 */
	private World world;

	public ReplaceCraft(InventoryPlayer inventoryPlayer, World world) {
		this.world = world;
		this.func_75146_a(new SlotCrafting(inventoryPlayer.field_70458_d, craftMatrix, craftResult, 0, 124, 35));
		int i;
		for (i = 0; i < 3; ++i) {
			for (int k = 0; k < 3; ++k) {
				this.func_75146_a(new Slot(craftMatrix, k + i * 3, 30 + k * 18, 17 + i * 18));
			}
		}
		for (i = 0; i < 3; ++i) {
			for (int k = 0; k < 9; ++k) {
				this.func_75146_a(new Slot(inventoryPlayer, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
			}
		}
		for (i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142));
		}
		// Fills the result for the starting grid; the grid is empty, so no recipe matches and the
		// result stays empty.
		this.func_75130_a(craftMatrix);
	}

	public void func_75130_a(IInventory inventory) {
		// Slot 0 gets the matching recipe's output, or null when no recipe matches.
		craftResult.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(craftMatrix, world));
	}

	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		// Only the server hands the grid back, so the items move once. Any part of a stack that
		// does not fit in the inventory is dropped at the player.
		if (!world.field_72995_K) {
			for (int i = 0; i < 9; ++i) {
				ItemStack itemstack = craftMatrix.func_70304_b(i);
				if (itemstack != null && !player.field_71071_by.func_70441_a(itemstack)) {
					player.func_71019_a(itemstack, false);
				}
			}
		}
	}

	public boolean func_75145_c(EntityPlayer player) {
		// There is no block to stay near, so the screen stays usable anywhere.
		return true;
	}

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		ItemStack itemstack = null;
		Slot slot = (Slot) this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			ItemStack baseitemstack = slot.func_75211_c();
			itemstack = baseitemstack.func_77946_l();
			// The result goes to the player from the end; grid and player slots move between the
			// grid and the player's inventory.
			if (index < 10) {
				// Result and grid stacks go to the player slots, hotbar end first; player stacks
				// go into the grid.
				if (!this.func_75135_a(baseitemstack, 10, 46, true)) {
					return null;
				}
			} else if (!this.func_75135_a(baseitemstack, 1, 10, false)) {
				return null;
			}
			if (baseitemstack.field_77994_a == 0) {
				slot.func_75215_d(null);
			} else {
				slot.func_75218_e();
			}
			if (baseitemstack.field_77994_a == itemstack.field_77994_a) {
				return null;
			}
			// For the result slot this is the crafting pickup, which uses up the grid ingredients.
			// It runs only when something moved.
			slot.func_82870_a(player, baseitemstack);
		}
		return itemstack;
	}
}

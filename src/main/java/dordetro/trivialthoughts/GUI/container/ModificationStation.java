/*
 * Builds the slots for a weapon station tile and moves stacks between it and the player. Slot 0 is
 * the tile's weapon slot, 1 to 27 are the main inventory and 28 to 36 are the hotbar, and
 * shift-click depends on that order.
 */
package dordetro.trivialthoughts.GUI.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import dordetro.trivialthoughts.tileentity.TileEntityWeapon;

/**
 * Weapon modification station: one weapon slot in the panel's left column, between the upgrade
 * button and the tips area, and the player's inventory below the skill boxes.
 */
public class ModificationStation extends Container {

	public TileEntityWeapon te;

	public ModificationStation(EntityPlayer player, TileEntityWeapon tileEntity) {
		te = tileEntity;
		// The anonymous slot accepts an item only when the tile's own check accepts it for slot 0.
		this.func_75146_a(new Slot(tileEntity, 0, 11, 34) {
			public boolean func_75214_a(ItemStack item) {
				return te.func_94041_b(0, item);
			}
		});
		int i;
		for (i = 0; i < 3; ++i) {
			for (int k = 0; k < 9; ++k) {
				// Inventory indices 9 to 35 fill three rows of nine from y 154, and hotbar indices
				// 0 to 8 follow at y 212.
				this.func_75146_a(new Slot(player.field_71071_by, k + i * 9 + 9, 41 + k * 18, 154 + i * 18));
			}
		}
		for (i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(player.field_71071_by, i, 41 + i * 18, 212));
		}
	}

	public boolean func_75145_c(EntityPlayer player) {
		return te.func_70300_a(player);
	}

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		ItemStack itemstack = null;
		Slot slot = (Slot) this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			ItemStack baseitemstack = slot.func_75211_c();
			itemstack = baseitemstack.func_77946_l();
			// From the weapon slot a stack goes to the player slots, filled from the hotbar end
			// first. From a player slot it goes to slot 0, but only if the tile accepts it.
			if (index < 1) {
				if (!this.func_75135_a(baseitemstack, 1, this.field_75151_b.size(), true)) {
					return null;
				}
			} else if (!te.func_94041_b(0, baseitemstack) || !this.func_75135_a(baseitemstack, 0, 1, false)) {
				return null;
			}
			if (baseitemstack.field_77994_a == 0) {
				slot.func_75215_d(null);
			} else {
				slot.func_75218_e();
			}
			// Returning null tells the caller that nothing moved.
			if (baseitemstack.field_77994_a == itemstack.field_77994_a) {
				return null;
			}
		}
		return itemstack;
	}
}

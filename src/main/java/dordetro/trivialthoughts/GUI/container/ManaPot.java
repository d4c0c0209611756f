/*
 * Lays out the mana pot screen: seven filtered pot slots, an 18-slot storage block, then the
 * player's 27 main slots and 9 hotbar slots, in that order. That order sets the index ranges that
 * shift-click relies on, since every slot before the player's inventory counts as a pot slot.
 * Opening the screen while the pot holds energy passes each non-empty pot stack to
 * EventFoodRot.doOpenBackpakFoodIce. The screen stays usable while the tile entity accepts the
 * player.
 */
package dordetro.trivialthoughts.GUI.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.event.EventFoodRot;
import project.studio.manametalmod.inventory.ContainerMagicPot;
import project.studio.manametalmod.produce.cuisine.CuisineCore;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.tileentity.TileEntityManaPot;

public class ManaPot extends Container {

	public TileEntityManaPot te;

	public ManaPot(final EntityPlayer player, TileEntityManaPot tileEntity) {
		te = tileEntity;
		// Slot 0 accepts only what ContainerMagicPot.isBowl accepts.
		this.func_75146_a(new Slot(tileEntity, 0, 14, 51) {
			public boolean func_75214_a(final ItemStack item) {
				return ContainerMagicPot.isBowl(item);
			}
		});

		// Slot 1 accepts only the FoodTastes item, and the null check comes before reading the
		// item.
		this.func_75146_a(new Slot(tileEntity, 1, 35, 51) {
			public boolean func_75214_a(final ItemStack item) {
				return item != null && item.func_77973_b() == CuisineCore.FoodTastes;
			}
		});

		// Slots 2 to 5 accept only what TT.isFood accepts.
		this.func_75146_a(new Slot(tileEntity, 2, 14, 23) {
			public boolean func_75214_a(final ItemStack item) {
				return TT.isFood(item);
			}
		});
		this.func_75146_a(new ISlot(tileEntity, 3, 35, 23, 0) {
			public boolean func_75214_a(final ItemStack item) {
				return TT.isFood(item);
			}
		});
		this.func_75146_a(new ISlot(tileEntity, 4, 56, 23, 0) {
			public boolean func_75214_a(final ItemStack item) {
				return TT.isFood(item);
			}
		});
		this.func_75146_a(new ISlot(tileEntity, 5, 77, 23, 0) {
			public boolean func_75214_a(final ItemStack item) {
				return TT.isFood(item);
			}
		});
		// Slot 6 refuses every insertion, so items can only be taken out, and shift-click never
		// fills it.
		this.func_75146_a(new Slot(tileEntity, 6, 77, 51) {
			public boolean func_75214_a(final ItemStack item) {
				return false;
			}
		});
		// Slots 7 to 24 have no filter, so shift-click from the player fills them with items the
		// earlier filtered slots reject.
		int i;
		for (i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(tileEntity, 7 + i, 8 + 18 * i, 85));
		}
		for (i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(tileEntity, 16 + i, 8 + 18 * i, 103));
		}
		for (i = 0; i < 3; ++i) {
			for (int k = 0; k < 9; ++k) {
				this.func_75146_a(new Slot(player.field_71071_by, k + i * 9 + 9, 8 + k * 18, 135 + i * 18));
			}
		}
		for (i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 189));
		}

		// Every non-null stack in the tile's array is handled here, not only the stacks in the
		// filtered slots.
		if (tileEntity.magic.getEnergy() > 0)
			for (int k=0;k<tileEntity.itemStack.length;k++)
				if(te.itemStack[k]!=null)
					EventFoodRot.doOpenBackpakFoodIce(player.field_70170_p,te.itemStack[k]);
	}

	public boolean func_75145_c(final EntityPlayer player) {
		return te.func_70300_a(player);
	}

	public ItemStack func_82846_b(final EntityPlayer player, int index) {
		ItemStack itemstack = null;
		final Slot slot = (Slot) this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			final ItemStack baseitemstack = slot.func_75211_c();
			itemstack = baseitemstack.func_77946_l();
			// There are 25 pot slots and 61 slots in all, so 61 - 36 = 25 is the index of the
			// first player slot.
			final int containerSlots = this.field_75151_b.size() - player.field_71071_by.field_70462_a.length;
			// Shift-click from a pot slot goes to the player's inventory, searched from the end;
			// from the player it goes into the pot slots that accept it, searched from slot 0.
			if (index < containerSlots) {
				if (!this.func_75135_a(baseitemstack, containerSlots, this.field_75151_b.size(), true)) {
					return null;
				}
			} else {
				boolean moved = false;
				// Merging into one accepting slot at a time keeps each slot's filter in force, and
				// the loop ends once the stack is used up.
				for (int i = 0; i < containerSlots && baseitemstack.field_77994_a > 0; i++)
					if (((Slot) this.field_75151_b.get(i)).func_75214_a(baseitemstack))
						moved |= this.func_75135_a(baseitemstack, i, i + 1, false);
				if (!moved) return null;
			}
			if (baseitemstack.field_77994_a == 0) {
				slot.func_75215_d(null);
			} else {
				slot.func_75218_e();
			}
			// If the stack size is unchanged, nothing moved and null is returned; otherwise the
			// caller gets the copy of the stack from before the move.
			if (baseitemstack.field_77994_a == itemstack.field_77994_a) {
				return null;
			}
			slot.func_75218_e();
		}
		return itemstack;
	}
}

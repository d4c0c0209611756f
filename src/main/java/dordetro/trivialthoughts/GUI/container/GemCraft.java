/*
 * Container for the gem-crafting block: eleven tile-entity slots, each with its own item filter,
 * followed by the player's 27 main-inventory and 9 hotbar slots. Each sync pass copies the tile's
 * crafting time into this container and sends it to every listener as progress-bar value 0. The
 * client stores that value back into crafttime. Shift-click moves stacks between the eleven tile
 * slots and the player slots.
 */
package dordetro.trivialthoughts.GUI.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.produce.gemcraft.GemCraftCore;

import dordetro.trivialthoughts.tileentity.TileEntityBlockGemCraft;

public class GemCraft extends Container {

	TileEntityBlockGemCraft te;

	/**
	 * Crafting progress, copied from the tile entity on the server and from progress-bar updates
	 * on the client.
	 */
	public int crafttime = 0;

	/**
	 * Runs the base close handling, which drops a carried stack.
	 */
	@Override
	public void func_75134_a(EntityPlayer entityplayer) {
		super.func_75134_a(entityplayer);
	}

	public GemCraft(TileEntityBlockGemCraft te, EntityPlayer entityplayer) {
		this.te = te;
		InventoryPlayer inventoryPlayer = entityplayer.field_71071_by;

		int id = 0;
		// Tile slot 0 accepts only the gemPotion1 item.
		func_75146_a(new Slot(te, id++, 124, 6) {
			@Override
			public boolean func_75214_a(ItemStack itemStack) {
				return itemStack != null
						&& itemStack.func_77973_b() == GemCraftCore.gemPotion1;
			}
		});
		func_75146_a(new Slot(te, id++, 148, 6) {
			// accepts any item registered in the ore dictionary as one of the known gems
			@Override
			public boolean func_75214_a(ItemStack itemStack) {
				// Each ore-dictionary name of the stack is compared with "gem" plus each entry of
				// GemCraftCore.gems; a null name array means no match.
				String[] orename = MMM.getItemOreDictionaryName(itemStack);
				if (orename != null) {
					for (String s : orename)
						for (int j = 0; j < GemCraftCore.gems.length; j++) {
							if (s.equals("gem" + GemCraftCore.gems[j]))
								return true;
						}
				}
				return false;
			}
		});
		// Tile slots 2–10 filter on item damage modulo 9, with slot k + 2 taking remainder k. For
		// example, damage 13 gives 13 % 9 = 4 and fits only tile slot 6. Slot 10 sits at (78, 68),
		// and the other eight form a ring around it.
		func_75146_a(new Slot(te, id++, 78, 22) {
			@Override
			public boolean func_75214_a(ItemStack itemStack) {
				return itemStack != null && itemStack.func_77960_j() % 9 == 0;
			}
		});
		func_75146_a(new Slot(te, id++, 114, 33) {
			@Override
			public boolean func_75214_a(ItemStack itemStack) {
				return itemStack != null && itemStack.func_77960_j() % 9 == 1;
			}
		});
		func_75146_a(new Slot(te, id++, 124, 68) {
			@Override
			public boolean func_75214_a(ItemStack itemStack) {
				return itemStack != null && itemStack.func_77960_j() % 9 == 2;
			}
		});
		func_75146_a(new Slot(te, id++, 114, 103) {
			@Override
			public boolean func_75214_a(ItemStack itemStack) {
				return itemStack != null && itemStack.func_77960_j() % 9 == 3;
			}
		});
		func_75146_a(new Slot(te, id++, 78, 115) {
			@Override
			public boolean func_75214_a(ItemStack itemStack) {
				return itemStack != null && itemStack.func_77960_j() % 9 == 4;
			}
		});
		func_75146_a(new Slot(te, id++, 42, 103) {
			@Override
			public boolean func_75214_a(ItemStack itemStack) {
				return itemStack != null && itemStack.func_77960_j() % 9 == 5;
			}
		});
		func_75146_a(new Slot(te, id++, 31, 68) {
			@Override
			public boolean func_75214_a(ItemStack itemStack) {
				return itemStack != null && itemStack.func_77960_j() % 9 == 6;
			}
		});
		func_75146_a(new Slot(te, id++, 42, 33) {
			@Override
			public boolean func_75214_a(ItemStack itemStack) {
				return itemStack != null && itemStack.func_77960_j() % 9 == 7;
			}
		});
		// Uses id without incrementing, since this is the last tile slot, index 10.
		func_75146_a(new Slot(te, id, 78, 68) {
			@Override
			public boolean func_75214_a(ItemStack itemStack) {
				return itemStack != null && itemStack.func_77960_j() % 9 == 8;
			}
		});

		int i;
		// Main inventory 9–35 becomes container slots 11–37, and hotbar 0–8 becomes 38–46.
		for (i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 6 + j
						* 18, 149 + i * 18));
			}
		}

		for (i = 0; i < 9; i++) {
			func_75146_a(new Slot(inventoryPlayer, i, 6 + i * 18, 207));
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_75142_b() {
		super.func_75142_b();

		this.crafttime = te.crafttime;

		// Sends the progress on every call, not only when it changes.
		for (Object listener : this.field_75149_d) {
			((ICrafting) listener).func_71112_a(this, 0, this.crafttime);
		}
	}

	/**
	 * Client side: progress-bar id 0 carries the crafting time, and other ids are ignored.
	 */
	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int data) {
		if (id == 0) {
			this.crafttime = data;
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// Defers to the tile entity's own usability check.
		return te.func_70300_a(player);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int fromSlot) {
		ItemStack itemstack = null;
		Slot slot = (Slot) this.field_75151_b.get(fromSlot);
		if ((slot != null) && (slot.func_75216_d())) {
			ItemStack baseitemstack = slot.func_75211_c();
			itemstack = baseitemstack.func_77946_l();
			// Total slots minus the player's main inventory length (36) gives the tile slot count:
			// 47 - 36 = 11.
			int containerSlots = this.field_75151_b.size()
					- player.field_71071_by.field_70462_a.length;

			// Tile stacks go to the player slots, filled from the end; player stacks go into tile
			// slots 0–10 from the front.
			if (fromSlot < containerSlots) {
				if (!this.func_75135_a(baseitemstack, containerSlots,
						this.field_75151_b.size(), true)) {
					return null;
				}
			} else {
				if (!this.func_75135_a(baseitemstack, 0, containerSlots, false)) {
					return null;
				}
			}

			// The merge shrinks the source stack in place, and an emptied stack clears the slot.
			if (baseitemstack.field_77994_a == 0) {
				slot.func_75215_d(null);
			} else {
				slot.func_75218_e();
			}

			// An unchanged size returns null, reporting that nothing moved; otherwise the pre-move
			// copy is returned.
			if (baseitemstack.field_77994_a == itemstack.field_77994_a)
				return null;
			slot.func_75218_e();
		}
		return itemstack;
	}

}

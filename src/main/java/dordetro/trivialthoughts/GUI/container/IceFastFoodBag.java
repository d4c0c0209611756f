/*
 * Opens the held ice bag as a five-slot container, with one row of bag slots above the player's
 * main inventory and hotbar. Its stacks are loaded from the held item's "Items" tag when it is
 * built, and written back before each handled click and on close. Container indices run 0–4 for
 * the bag, 5–31 for the main inventory and 32–40 for the hotbar.
 */
package dordetro.trivialthoughts.GUI.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.event.EventFoodRot;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.item.ItemLoader;

public class IceFastFoodBag extends Container
{
	/**
	 * Set only when the held item is the ice bag; otherwise null.
	 */
	public IInventory inventoryBackpack = null;
	public int playerUseSlot = 0;
	/**
	 * Bag size; it also marks the boundary between bag and player slots in the click handlers.
	 */
	public int backpackSlotCount = 5;
	public IceFastFoodBag(InventoryPlayer inventoryPlayer, EntityPlayer player)
	{
		ItemStack heldItem = player.func_71045_bC();
		if (heldItem.func_77973_b() instanceof dordetro.trivialthoughts.item.IceFastFoodBag)
		{
			playerUseSlot = player.field_71071_by.field_70461_c;

			// One row of five slots.
			IInventory inventoryBackpack = new InventoryBasic("Backpack",
					true, backpackSlotCount);

			this.inventoryBackpack = inventoryBackpack;

			int id = 0;
			// ISlot type 0, so each slot accepts only what TT.canPut allows.
			for (int x = 0; x < backpackSlotCount; x++)
			{
				func_75146_a(new ISlot(inventoryBackpack, id++,
						42 + (x * 18), 31, 0));
			}
			int row;
			for (row = 0; row < 3; row++)
			{
				for (int col = 0; col < 9; col++)
				{
					// Main inventory 9–35 becomes container slots 5–31, with rows starting at y
					// 84.
					func_75146_a(new Slot(inventoryPlayer, (col + row * 9)
							+ 9, 8 + col * 18, 84 + row * 18));
				}
			}

			// Hotbar slot k becomes container slot 32 + k.
			for (row = 0; row < 9; row++)
			{
				func_75146_a(new Slot(inventoryPlayer, row, 8 + row * 18,
						142));
			}

		}
		pushItem(heldItem, player);
	}

	public void pushItem(ItemStack bag, EntityPlayer player)
	{
		// Entries with a "Slot" outside 0–4 are skipped, and a repeated slot keeps the last entry
		// read.
		if (bag.func_77942_o())
		{
			NBTTagList nbtlist = bag.field_77990_d.func_150295_c("Items", 10);

			for (int index = 0; index < nbtlist.func_74745_c(); index++)
			{
				NBTTagCompound tagtemp = nbtlist.func_150305_b(index);
				byte slotindex = tagtemp.func_74771_c("Slot");
				if (slotindex >= 0 && slotindex < inventoryBackpack.func_70302_i_())
				{
					ItemStack itemtemp = ItemStack.func_77949_a(tagtemp);
					// The stack is passed with the player's world to the ice rot hook, and that
					// same stack object is stored afterwards.
					EventFoodRot.doOpenBackpakFoodIce(player.field_70170_p,itemtemp);
					inventoryBackpack.func_70299_a(slotindex, itemtemp);
				}
			}
		}
	}
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		// The base close handling runs first, then the contents go back onto the held stack.
		super.func_75134_a(player);
		saveItem(player);
	}
	/**
	 * Writes each non-empty bag slot with its "Slot" byte into a new "Items" list, reusing an
	 * existing tag so other keys survive. The write happens only when the held stack's item is an
	 * instance of the FastFoodBag item class.
	 */
	public void saveItem(EntityPlayer player)
	{
		ItemStack itemStack = player.func_71045_bC();

		NBTTagCompound display = new NBTTagCompound();

		if (itemStack != null && itemStack.func_77973_b() instanceof dordetro.trivialthoughts.item.FastFoodBag)
		{
			if (itemStack.func_77942_o())
			{
				display = itemStack.field_77990_d;
			}

			NBTTagList nbttaglist = new NBTTagList();

			for (int i = 0; i < inventoryBackpack.func_70302_i_(); i++)
			{
				if (inventoryBackpack.func_70301_a(i) != null)
				{
					NBTTagCompound nbttagcompound1 = new NBTTagCompound();
					nbttagcompound1.func_74774_a("Slot", (byte) i);
					inventoryBackpack.func_70301_a(i).func_77955_b(
							nbttagcompound1);
					nbttaglist.func_74742_a(nbttagcompound1);
				}
			}
			display.func_74782_a("Items", nbttaglist);
			itemStack.func_77982_d(display);
		}
	}

	@Override
	public ItemStack func_75144_a(int slot, int mouseButton, int modifier,
			EntityPlayer player)
	{
		// Mode 2, the hotbar number-key swap, is refused.
		if (modifier == 2)
		{
			return null;
		}
		// the hotbar slot holding the bag itself
		if (slot == this.playerUseSlot + backpackSlotCount + 27)
		{
			// With the bag in hotbar index 3, slot 3 + 5 + 27 = 35 is the bag's own slot, and
			// clicks on it are refused.
			return null;
		}
		// Saves the contents as they stand before this click.
		saveItem(player);
		return super.func_75144_a(slot, mouseButton, modifier, player);
	}
	/**
	 * Shift-click moves only stacks TT.canPut accepts: bag slots 0–4 go to player slots from the
	 * end, and player stacks go into the bag from slot 0.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = (Slot) this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d())
		{
			ItemStack newStack = slot.func_75211_c();
			ItemStack oldStack = newStack.func_77946_l();

			if (TT.canPut(newStack))
			{
				boolean isMerged;

				if (index < backpackSlotCount)
				{
					isMerged = this.func_75135_a(newStack, backpackSlotCount, this.field_75151_b.size(), true);
				}
				else
				{
					isMerged = this.func_75135_a(newStack, 0, backpackSlotCount, false);
				}
				if (!isMerged)
				{
					return null;
				}

				// The merge shrinks the source stack in place, and an emptied stack clears its
				// slot.
				if (newStack.field_77994_a == 0)
				{
					slot.func_75215_d(null);
				}
				else
				{
					slot.func_75218_e();
				}

				// Returns the pre-move copy.
				return oldStack;
			}
			else
			{
				return null;
			}
		}
		else
		{
			return null;
		}
	}
	@Override
	public Slot func_75139_a(int id)
	{
		return (Slot)this.field_75151_b.get(id);
	}
	@SideOnly(Side.CLIENT)
    public void func_75131_a(ItemStack[] itemstacks)
    {
        // Client fill by container index; entries past the slot count are dropped.
        for (int index = 0; index < itemstacks.length; ++index)
        {
            if (index < this.field_75151_b.size())
            {
                this.func_75139_a(index).func_75215_d(itemstacks[index]);
            }
        }
    }
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Usable only while the current hotbar item is the ice bag item.
		return player.field_71071_by.func_70448_g() != null
				&& player.field_71071_by.func_70448_g().func_77973_b() == ItemLoader.IceFastFoodBag;
	}
}

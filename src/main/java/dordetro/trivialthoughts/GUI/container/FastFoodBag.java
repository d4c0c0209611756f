/*
 * Opens the held bag as a 63-slot container. The constructor builds an in-memory inventory, lays
 * out its slots above the player's main inventory and hotbar, then loads the bag's saved stacks
 * from the item's "Items" tag. The contents are written back to the held item's tag before each
 * handled click and again on close. Container indices run 0–62 for the bag, 63–89 for the main
 * inventory and 90–98 for the hotbar, and the click and shift-click handlers depend on that order.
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

public class FastFoodBag extends Container
{
	/**
	 * Created by the constructor only when the held item is this bag; otherwise it stays null.
	 */
	public IInventory inventoryBackpack = null;
	/**
	 * Hotbar index (0–8) of the held bag, captured at construction and used to find the bag's own
	 * container slot.
	 */
	public int playerUseSlot = 0;
	/**
	 * Must stay a multiple of 9 so the row loop creates every slot (63 gives 7 rows); it also
	 * marks where bag slots end in the click handlers.
	 */
	public int backpackSlotCount = 63;
	public FastFoodBag(InventoryPlayer inventoryPlayer, EntityPlayer player)
	{
		ItemStack heldItem = player.func_71045_bC();
		if (heldItem.func_77973_b() instanceof dordetro.trivialthoughts.item.FastFoodBag)
		{
			playerUseSlot = player.field_71071_by.field_70461_c;

			IInventory inventoryBackpack = new InventoryBasic("Backpack",
					true, backpackSlotCount);

			this.inventoryBackpack = inventoryBackpack;

			int id = 0;
			// Rows of 9 ISlots at 18-pixel spacing; type 0 means each slot admits only stacks that
			// TT.canPut accepts.
			for (int y = 0; y < backpackSlotCount / 9; y++)
			{
				for (int x = 0; x < 9; x++)
				{
					func_75146_a(new ISlot(inventoryBackpack, id++,
							8 + (x * 18), 18 + (y * 18), 0));
				}
			}
			int row;
			for (row = 0; row < 3; row++)
			{
				for (int col = 0; col < 9; col++)
				{
					// Main inventory indices 9–35 become container slots 63–89, in three rows
					// starting at y 160.
					func_75146_a(new Slot(inventoryPlayer, (col + row * 9)
							+ 9, 8 + col * 18, 160 + row * 18));
				}
			}

			// Hotbar indices 0–8 become container slots 90–98, so hotbar slot k sits at container
			// index 90 + k.
			for (row = 0; row < 9; row++)
			{
				func_75146_a(new Slot(inventoryPlayer, row, 8 + row * 18,
						218));
			}

		}
		pushItem(heldItem, player);
	}

	/**
	 * Reads each compound (tag type 10) of the item's "Items" list. Entries whose "Slot" byte is
	 * negative or not below the inventory size are skipped, and a later entry for the same slot
	 * overwrites an earlier one.
	 */
	public void pushItem(ItemStack bag, EntityPlayer player)
	{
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
					// Each stored stack passes through the food-rot hook with the player's world,
					// and the returned stack is what gets placed.
					itemtemp = EventFoodRot.doOpenBackpakFood(player.field_70170_p,itemtemp);
					inventoryBackpack.func_70299_a(slotindex, itemtemp);
				}
			}
		}
	}
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		// The base close handling runs first, then the contents are written to whatever stack the
		// player now holds.
		super.func_75134_a(player);
		saveItem(player);
	}
	/**
	 * Stores every non-empty bag slot as a compound holding its stack plus a "Slot" byte (0–62
	 * fits), and puts the list under "Items". An existing tag is reused so its other keys survive.
	 * Nothing is written if the held stack is null or not a bag.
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
		// Mode 2, the number-key swap with a hotbar slot, is refused outright.
		if (modifier == 2)
		{
			return null;
		}
		// the hotbar slot holding the bag itself
		if (slot == this.playerUseSlot + backpackSlotCount + 27)
		{
			// With the bag in hotbar index 2, the refused container slot is 2 + 63 + 27 = 92,
			// which is the bag's own slot.
			return null;
		}
		// Saving before the base handling records the contents as they were before this click; the
		// click's change is saved on the next click or on close.
		saveItem(player);
		return super.func_75144_a(slot, mouseButton, modifier, player);
	}

	/**
	 * Shift-click moves only stacks that TT.canPut accepts, whichever side they start on.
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

				// Bag stacks go to player slots 63 onward, filled from the end (reverse order);
				// player stacks go into bag slots 0–62 from the front.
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

				// The merge shrinks newStack in place; an emptied source slot is cleared,
				// otherwise it is only marked changed.
				if (newStack.field_77994_a == 0)
				{
					slot.func_75215_d(null);
				}
				else
				{
					slot.func_75218_e();
				}

				// Returns the copy taken before the merge.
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
	public boolean func_75145_c(EntityPlayer player)
	{
		// Usable only while the item in the current hotbar slot is the bag item.
		return player.field_71071_by.func_70448_g() != null
				&& player.field_71071_by.func_70448_g().func_77973_b() == ItemLoader.FastFoodBag;
	}
	@Override
	public Slot func_75139_a(int id)
	{
		return (Slot)this.field_75151_b.get(id);
	}
	@SideOnly(Side.CLIENT)
    public void func_75131_a(ItemStack[] itemstacks)
    {
        // Client-side fill indexed like the container slots; entries past the slot count are
        // ignored.
        for (int index = 0; index < itemstacks.length; ++index)
        {
            if (index < this.field_75151_b.size())
            {
                this.func_75139_a(index).func_75215_d(itemstacks[index]);
            }
        }
    }

}

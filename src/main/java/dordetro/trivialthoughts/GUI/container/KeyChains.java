/*
 * Opens the held key chain as a 45-slot container that admits only the key items ISlot type 1
 * allows, laid out as five rows of nine above the player's main inventory and hotbar. Stacks are
 * loaded from the item's "Items" tag when the container is built and written back before each
 * handled click and on close. Container indices run 0–44 for the chain, 45–71 for the main
 * inventory and 72–80 for the hotbar. addItem inserts a stack directly into the chain's inventory.
 */
package dordetro.trivialthoughts.GUI.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.item.ItemLoader;

public class KeyChains extends Container
{
	/**
	 * Null unless the held item was the key chain at construction.
	 */
	public IInventory inventoryBackpack = null;
	/**
	 * Captured before the item check, so it is set even when no slots are built.
	 */
	public int playerUseSlot;

	public KeyChains(EntityPlayer player)
	{
		this.playerUseSlot = player.field_71071_by.field_70461_c;
		ItemStack itemStack = player.func_71045_bC();

		if (itemStack != null
				&& itemStack.func_77973_b() == ItemLoader.KeyChains)
		{

			IInventory inventoryBackpack = new InventoryBasic("Backpack", true, 45);
			this.inventoryBackpack = inventoryBackpack;

			int id = 0;
			// Five rows of nine key-only ISlots.
			for (int y = 0; y < 5; y++)
			{
				for (int x = 0; x < 9; x++)
				{
					this.func_75146_a(new ISlot(inventoryBackpack, id,
							8 + (x * 18), 18 + (y * 18), 1));
					id++;
				}
			}

			for (int i = 0; i < 3; i++)
			{
				for (int j = 0; j < 9; j++)
				{
					// Main inventory 9–35 becomes container slots 45–71, with rows starting at y
					// 124.
					this.func_75146_a(new Slot(player.field_71071_by, (j + i * 9) + 9, 8 + j * 18, 124 + i * 18));
				}
			}

			for (int i = 0; i < 9; i++)
			{
				// Hotbar slot k becomes container slot 72 + k.
				this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 182));
			}
			// Loaded only when the slots were built, so inventoryBackpack is non-null here.
			pushItem(itemStack);
		}
	}

	/**
	 * Reads the compound entries of "Items", skipping any "Slot" outside 0–44; stacks are stored
	 * as read, with no rot processing.
	 */
	public void pushItem(ItemStack keyChain)
	{
		if (keyChain.func_77942_o())
		{
			NBTTagCompound display = keyChain.field_77990_d;
			NBTTagList nbttaglist = display.func_150295_c("Items", 10);

			for (int s = 0; s < nbttaglist.func_74745_c(); s++)
			{
				NBTTagCompound tagtemp = nbttaglist.func_150305_b(s);
				byte slotindex = tagtemp.func_74771_c("Slot");
				if (slotindex >= 0 && slotindex < this.inventoryBackpack.func_70302_i_())
				{
					ItemStack itemtemp = ItemStack.func_77949_a(tagtemp);
					this.inventoryBackpack.func_70299_a(slotindex, itemtemp);
				}
			}
		}
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		// The base close handling runs first, then the contents are written to the held stack.
		super.func_75134_a(player);
		saveItem(player);
	}
	/**
	 * Rebuilds the "Items" list from the non-empty slots, each with its "Slot" byte, inside the
	 * existing tag when there is one. It does nothing unless the held item is a key chain.
	 */
	public void saveItem(EntityPlayer player)
	{
		ItemStack itemStack = player.func_71045_bC();
		NBTTagCompound display = new NBTTagCompound();
		if (itemStack != null
				&& itemStack.func_77973_b() instanceof dordetro.trivialthoughts.item.KeyChains)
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
					inventoryBackpack.func_70301_a(i).func_77955_b(nbttagcompound1);
					nbttaglist.func_74742_a(nbttagcompound1);
				}
			}
			display.func_74782_a("Items", nbttaglist);
			itemStack.func_77982_d(display);
		}
	}

	@Override
	public ItemStack func_75144_a(int slot, int mouseButton, int modifier, EntityPlayer player)
	{
		// Mode 2, the hotbar number-key swap, is refused.
		if (modifier == 2)
		{
			return null;
		}
		// the hotbar slot holding the key chain itself
		if (slot == this.playerUseSlot + 45 + 27)
		{
			// With the chain in hotbar index 4, slot 4 + 45 + 27 = 76 is the chain's own slot, and
			// clicks on it are refused.
			return null;
		}
		// Saves the contents as they stand before this click.
		saveItem(player);

		return super.func_75144_a(slot, mouseButton, modifier, player);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = (Slot) this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d())
		{
			ItemStack newStack = slot.func_75211_c();
			ItemStack oldStack = newStack.func_77946_l();

			// Only key items may be shift-clicked, in either direction.
			if (ISlot.ItemValid(newStack, 1))
			{
				boolean isMerged;
				// Chain slots 0–44 go to player slots filled from the end; player stacks go into
				// chain slots from 0.
				if(index < 45)
				{
					isMerged = this.func_75135_a(newStack, 45, this.field_75151_b.size(), true);
				}
				else
				{
					isMerged = this.func_75135_a(newStack, 0, 45, false);
				}
				
				if (!isMerged)
				{
					return null;
				}

				// The merge shrinks newStack in place, and an emptied stack clears the source
				// slot.
				if (newStack.field_77994_a == 0)
				{
					slot.func_75215_d(null);
				}
				else
				{
					slot.func_75218_e();
				}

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
		return (Slot) this.field_75151_b.get(id);
	}
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Usable only while the current hotbar item is the key chain item.
		return player.field_71071_by.func_70448_g() != null
				&& player.field_71071_by.func_70448_g().func_77973_b() == ItemLoader.KeyChains;
	}
	/**
	 * Inserts into the chain's inventory through TT.insertItemStackToInventory and returns its
	 * result; inventoryBackpack must have been built first.
	 */
	public int addItem(ItemStack stack)
	{
		return TT.insertItemStackToInventory(stack, this.inventoryBackpack);
	}
	@SideOnly(Side.CLIENT)
	public void func_75131_a(ItemStack[] itemstacks)
	{
		// Client fill by container index; entries past the slot count are ignored.
		for (int index = 0; index < itemstacks.length; ++index)
		{
			if (index < this.field_75151_b.size())
			{
				this.func_75139_a(index).func_75215_d(itemstacks[index]);
			}
		}
	}
}

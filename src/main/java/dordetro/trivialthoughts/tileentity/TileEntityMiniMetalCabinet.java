/*
 * Nine-slot inventory tile entity that also saves a size count beside the items. Slots live in one
 * array and are saved as an Items list of compounds, each tagged with its Slot byte. The same save
 * compound goes to clients in the description packet and is read back in onDataPacket, so a client
 * copy gets both size and contents.
 */
package dordetro.trivialthoughts.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Stacked mini metal cabinets: size counts the cabinets in this block (1 to 9) and each one opens
 * one of the nine slots.
 */
public class TileEntityMiniMetalCabinet extends TileEntity implements IInventory {
	public ItemStack[] itemStack = new ItemStack[9];
	/**
	 * A fresh block starts at 1; a save without a size tag loads 0, since the read has no default
	 * of 1.
	 */
	public int size = 1;

	@Override
	public int func_70302_i_() {
		// Always 9, whatever size is, so every slot is saved, loaded and reachable here even past
		// the current size.
		return 9;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return this.itemStack[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int count) {
		if (this.itemStack[slot] == null) {
			return null;
		}
		ItemStack itemstack;
		// A request for the whole stack or more hands over the stored object and empties the slot;
		// a smaller one splits off count items, so 10 taken from 32 leaves 22 in the slot.
		if (this.itemStack[slot].field_77994_a <= count) {
			itemstack = this.itemStack[slot];
			this.itemStack[slot] = null;
		} else {
			itemstack = this.itemStack[slot].func_77979_a(count);
		}
		this.func_70296_d();
		return itemstack;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		// Returns null and leaves the slot as it is, so closing a GUI gives nothing back and the
		// items stay in the cabinet.
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack item) {
		// The given stack object is stored as it is, with no clamp to the stack limit; null
		// empties the slot.
		this.itemStack[slot] = item;
		this.func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "TileEntityMiniMetalCabinet";
	}

	@Override
	public boolean func_145818_k_() {
		return true;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this object is still the tile at its position and the player is within
		// 8 blocks: 64 is a squared distance, so a player 9 blocks away (81) is refused.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
				&& player.func_70092_e(field_145851_c, field_145848_d, field_145849_e) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack itemStack) {
		// Any item is accepted in any slot.
		return true;
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound nbttagcompound = new NBTTagCompound();
		this.func_145841_b(nbttagcompound);
		// The full save compound is sent with action 0, so clients receive size and every filled
		// slot.
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, nbttagcompound);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		super.onDataPacket(net, packet);
		// The packet's compound is read by the same method as a load, replacing size and all
		// slots.
		this.func_145839_a(packet.func_148857_g());
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		size = nbt.func_74762_e("size");
		NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
		// A new empty array comes before the read, so slots missing from the list end up empty
		// instead of keeping old items.
		this.itemStack = new ItemStack[this.func_70302_i_()];
		for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
			NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
			byte slot = nbttagcompound1.func_74771_c("Slot");
			// Slot bytes outside 0 to 8 are skipped.
			if (slot >= 0 && slot < this.itemStack.length) {
				this.itemStack[slot] = ItemStack.func_77949_a(nbttagcompound1);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74768_a("size", size);
		NBTTagList nbttaglist = new NBTTagList();
		for (int i = 0; i < this.itemStack.length; ++i) {
			if (this.itemStack[i] != null) {
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				// Only filled slots are written, each with its index as a byte; 0 to 8 fit in it.
				nbttagcompound1.func_74774_a("Slot", (byte) i);
				this.itemStack[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}
		nbt.func_74782_a("Items", nbttaglist);
	}
}

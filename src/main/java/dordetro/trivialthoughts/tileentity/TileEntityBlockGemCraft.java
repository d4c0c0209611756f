/*
 * Holds the eleven-slot inventory of a gem crafting block and exposes it to automation and the
 * GUI. Every slot is listed for every side, but automation can insert only into slot 0 (the
 * gemPotion1 item) and slot 1 (items with a gem ore dictionary name), and only from faces other
 * than 0. Extraction works only through face 0. Slots are saved as an NBT "Items" list, and the
 * same NBT is sent in the description packet and read back in onDataPacket, so client and server
 * share one format. The update tick does nothing.
 */
package dordetro.trivialthoughts.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.produce.gemcraft.GemCraftCore;

public class TileEntityBlockGemCraft extends TileEntity implements ISidedInventory {
	/**
	 * The index is the slot number and a null entry is an empty slot; loading NBT replaces the
	 * array rather than clearing it.
	 */
	public ItemStack[] itemStack = new ItemStack[11];

	public int crafttime = 0;

	@Override
	public void func_145845_h() {

	}

	@Override
	public int[] func_94128_d(int side) {
		// Returns a fresh array listing slots 0 through 10, whatever the side.
		return new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
	}

	/**
	 * 槽，物品，面
	 */
	@Override
	public boolean func_102007_a(int slot, ItemStack itemStack, int face) {
		if (itemStack == null) {
			return false;
		}

		// Face 0 is reserved for extraction; see func_102008_b.
		if (face == 0) {
			return false;
		}

		switch (slot) {
		case 0:
			return itemStack.func_77973_b() == GemCraftCore.gemPotion1;

		// Accepts the stack if any of its ore dictionary names equals "gem" plus an entry of
		// GemCraftCore.gems. When none match, control leaves the switch and returns false, just as
		// it does for slots 2 to 10.
		case 1: {
			String[] orename = MMM.getItemOreDictionaryName(itemStack);
			if (orename != null) {
				for (String s : orename) {
					for (int j = 0; j < GemCraftCore.gems.length; j++) {
						if (s.equals("gem" + GemCraftCore.gems[j])) {
							return true;
						}
					}
				}
			}
		}
		}
		return false;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack itemStack, int face) {
		if (itemStack == null) {
			return false;
		}
		// 底槽出口
		if (face == 0) {
			return true;
		}
		return false;
	}

	@Override
	public int func_70302_i_() {
		return 11;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return this.itemStack[slot];
	}

	@Override
	public ItemStack func_70298_a(int id, int data) {
		if (this.itemStack[id] != null) {
			ItemStack itemstack;

			// When the stack holds no more than requested, the whole stack is handed out and the
			// slot emptied; otherwise the requested count is split off, e.g. taking 5 from 12
			// leaves 7.
			if (this.itemStack[id].field_77994_a <= data) {
				itemstack = this.itemStack[id];
				this.itemStack[id] = null;
			} else {
				itemstack = this.itemStack[id].func_77979_a(data);

				// Clears the slot if the split left a zero-size stack, so no empty stack stays in
				// it.
				if (this.itemStack[id].field_77994_a == 0) {
					this.itemStack[id] = null;
				}
			}

			return itemstack;
		} else {
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack item) {
		this.itemStack[slot] = item;
	}

	@Override
	public String func_145825_b() {
		return "TileEntityBlockGemCraft";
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
		// The block is usable only while this object is still the tile at its position and the
		// player is within squared distance 64, i.e. 8 blocks.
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
		// Only the two input slots report items as valid, and no item type is checked here, unlike
		// func_102007_a.
		return slot < 2;
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound nbttagcompound = new NBTTagCompound();
		this.func_145841_b(nbttagcompound);
		// The whole saved NBT, items included, travels in the packet; 0 is the action id given to
		// the packet.
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, nbttagcompound);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		super.onDataPacket(net, packet);
		NBTTagCompound tag = packet.func_148857_g();
		this.func_145839_a(tag);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
		// Starting from an all-empty array means slots absent from the list end up null instead of
		// keeping old stacks.
		this.itemStack = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
			NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
			byte slot = nbttagcompound1.func_74771_c("Slot");

			// Slot is a signed byte, so this check drops negative or too-large entries instead of
			// throwing.
			if (slot >= 0 && slot < this.itemStack.length) {
				this.itemStack[slot] = ItemStack.func_77949_a(nbttagcompound1);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		NBTTagList nbttaglist = new NBTTagList();

		for (int i = 0; i < this.itemStack.length; ++i) {
			// Empty slots are left out, and each entry records its index in a "Slot" byte, which
			// the reader relies on.
			if (this.itemStack[i] != null) {
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.func_74774_a("Slot", (byte) i);
				this.itemStack[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}

		nbt.func_74782_a("Items", nbttaglist);
	}

}

/*
 * Holds a single weapon slot that only accepts items implementing ISWeaponIII. The slot is stored
 * as a tagged Items list in NBT. The same write and read methods build the client update packet
 * and apply it on arrival, so saving and syncing share one format. A player can use it only while
 * this tile is still at its position and the player is within range.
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

import dordetro.trivialthoughts.item.secondary.ISWeaponIII;

public class TileEntityWeapon extends TileEntity implements IInventory
{
	/**
	 * One-element array so the slot-indexed NBT and inventory code work unchanged.
	 */
	public ItemStack[] itemStack=new ItemStack[1];
	
	public Packet func_145844_m()
	{
		NBTTagCompound nbttagcompound = new NBTTagCompound();
		this.func_145841_b(nbttagcompound);
		return new S35PacketUpdateTileEntity(this.field_145851_c,
				this.field_145848_d, this.field_145849_e, 0, nbttagcompound);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		super.onDataPacket(net, packet);
		NBTTagCompound tag = packet.func_148857_g();
		this.func_145839_a(tag);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Items list of compound tags; tag type 10 selects compound entries.
		NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
        // The array is replaced before loading, so a slot missing from the list ends up empty
        // instead of keeping old contents.
        this.itemStack = new ItemStack[1];

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            byte slot = nbttagcompound1.func_74771_c("Slot");

            // Entries whose Slot byte lies outside the array are skipped, which keeps bad data
            // from throwing.
            if (slot >= 0 && slot < this.itemStack.length)
            {
                this.itemStack[slot] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < this.itemStack.length; ++i)
        {
            // Empty slots are left out of the list, and the reader treats an absent entry as
            // empty.
            if (this.itemStack[i] != null)
            {
            	NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.func_74774_a("Slot", (byte)i);
                this.itemStack[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }

        nbt.func_74782_a("Items", nbttaglist);
	}
	

	@Override
	public int func_70302_i_() 
	{
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot) 
	{
		// Unchecked index; any slot other than 0 throws.
		return this.itemStack[slot];
	}

	/**
	 * Hands over the whole stack when its count is at or below the request; otherwise it splits
	 * off the requested count and clears the slot if the remainder is zero.
	 */
	@Override
	public ItemStack func_70298_a(int id, int data) 
	{
		if (this.itemStack[id] != null)
        {
            ItemStack itemstack;

            if (this.itemStack[id].field_77994_a <= data)
            {
                itemstack = this.itemStack[id];
                this.itemStack[id] = null;
                return itemstack;
            }
            else
            {
                itemstack = this.itemStack[id].func_77979_a(data);

                if (this.itemStack[id].field_77994_a == 0)
                {
                    this.itemStack[id] = null;
                }

                return itemstack;
            }
        }
        else
        {
            return null;
        }
	}

	@Override
	public ItemStack func_70304_b(int slot) 
	{
		
		// Returns null and leaves the slot as is.
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack item)
	{
		this.itemStack[slot]=item;
	}

	@Override
	public String func_145825_b() 
	{
		
		return "TileEntityWeapon";
	}

	@Override
	public boolean func_145818_k_()
	{
		
		return true;
	}

	@Override
	public int func_70297_j_() 
	{
		
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) 
	{
		// Fails once the block is replaced or the tile changes, and when func_70092_e to the block
		// exceeds 64.0.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this &&
				player.func_70092_e(field_145851_c, field_145848_d, field_145849_e) <= 64.0D;
	}

	@Override
	public void func_70295_k_() 
	{

	}

	@Override
	public void func_70305_f() 
	{

	}

	@Override
	public boolean func_94041_b(int slot, ItemStack itemStack)
	{
		// Null stacks and items not implementing ISWeaponIII are rejected.
		return itemStack!=null&&itemStack.func_77973_b() instanceof ISWeaponIII;
	}

}

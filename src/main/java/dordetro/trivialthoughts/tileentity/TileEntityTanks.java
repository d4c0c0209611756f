/*
 * Turns energy items dropped into its 32 slots into a stored energy count and feeds that energy,
 * one unit per tick, into a TileEntityMetalCraftTable directly above. On the server, each tick the
 * slots are emptied into energyStock. The block metadata is then set to a fill tier from 0 to 4.
 * The count reaches clients through the NBT packet pair, which reuses the same read and write
 * methods as saving. Slots accept insertion from any side but refuse extraction, so items only
 * ever leave by being consumed.
 */
package dordetro.trivialthoughts.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.tileentity.TileEntityMetalCraftTable;

public class TileEntityTanks extends TileEntity implements ISidedInventory
{

	/**
	 * Energy units held; raised by consumed items and lowered by one for each unit moved into the
	 * table above.
	 */
	public long energyStock=0;
	public ItemStack[] itemStack=new ItemStack[32];
	/**
	 * Slot index list given for every side; the constructor fills it with 0..31.
	 */
	public int[] hopperOutput=new int[itemStack.length];
	
	
	public TileEntityTanks()
	{
		for(int s=0;s<itemStack.length;s++){
			hopperOutput[s]=s;
		}
	}
	

	/**
	 * Packs the full NBT from func_145841_b into the update packet; onDataPacket applies it on the
	 * receiving side through func_145839_a.
	 */
	public Packet func_145844_m()
    {
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        this.func_145841_b(nbttagcompound);
        return new S35PacketUpdateTileEntity(this.field_145851_c,this.field_145848_d, this.field_145849_e, 0, nbttagcompound);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
    {
        super.onDataPacket(net, packet);
        NBTTagCompound tag = packet.func_148857_g();
        this.func_145839_a(tag);
    }
	
	/**
	 * Only energyStock is read back; NBTHelp keeps the current value when the key is absent.
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
	    super.func_145839_a(nbt);
	    this.energyStock=NBTHelp.getLongSafe("energyStock", nbt, this.energyStock);
	}
	
	/**
	 * Slot contents are not written, so only the energy count persists and syncs.
	 */
	@Override
	public void func_145841_b(NBTTagCompound nbt) {
	    super.func_145841_b(nbt);
	    nbt.func_74772_a("energyStock", this.energyStock);
	}
	
	
	@Override
	public void func_145845_h()
	{
		TileEntity above=null;
	
		// Runs before the server check, so the transfer happens on both sides each tick.
		if((above=field_145850_b.func_147438_o(field_145851_c, field_145848_d+1, field_145849_e)) instanceof TileEntityMetalCraftTable)
		{
			TileEntityMetalCraftTable table=(TileEntityMetalCraftTable) above;
			// The table is filled only while its metal is below 200, one unit per tick and only
			// while energy remains.
			if(table.metal<200)
			{
				if(this.energyStock>0){
					++table.metal;
					--this.energyStock;
				}
			}
		}
		
	if(!field_145850_b.field_72995_K)
	{
		// Consumption is gated on slot 0, so items sitting only in later slots wait until slot 0
		// is filled.
		if(itemStack[0]!=null)
		{
			int gained=0;
			for(int i=0;i<itemStack.length;i++)
			{
				if(itemStack[i]!=null)
				{
					// At or above this threshold the items are still cleared but add nothing.
					if(this.energyStock<9000000000000000000L)
					{
						// Value is per-item points times stack size, e.g. 3 of MetalEnergy02 give
						// 9*3 = 27.
						gained+=getEnergyPoints(itemStack[i].func_77973_b())*itemStack[i].field_77994_a;
					}
					itemStack[i]=null;
				}
			}
			this.energyStock+=gained;
		}
		
		int metadata;
		{
			// Tiers are equal steps of 2.25e18. For example, 5e18 is at least 4.5e18 but below
			// 6.75e18, so it gives metadata 3, and any nonzero amount below 2.25e18 gives 1.
			if(energyStock==0)
			{
				metadata=0;
			}else if(energyStock<2250000000000000000L)
			{
				metadata=1;
			}else if(energyStock<4500000000000000000L)
			{
				metadata=2;
			}else if(energyStock<6750000000000000000L)
			{
				metadata=3;
			}else
			{
				metadata=4;
			}
		}
		
		// Metadata is written with flag 2 and the block re-marked only when the tier changes.
		if (metadata != this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e))
		{
			this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, metadata, 2);
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
		else if (this.field_145850_b.func_72820_D() % 100L == 0L)
		{
			// Otherwise the position is re-marked whenever world time is a multiple of 100.
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
	}

		
	}
	
	/**
	 * Points grow by a factor of nine per tier, from 1 for MetalEnergy01 to 531441 for
	 * MetalEnergy07.
	 */
	public static int getEnergyPoints(Item item)
	{
		if(item==ManaMetalMod.MetalEnergy02){
			return 9;
		}
	    if(item==ManaMetalMod.MetalEnergy01){
	        return 1;
	    }
	    if(item==ManaMetalMod.MetalEnergy03){
            return 81;
        }
	    
	    if(item==ManaMetalMod.MetalEnergy04){
            return 729;
        }
	    
	    if(item==ManaMetalMod.MetalEnergy05){
            return 6561;
        }
	    
	    if(item==ManaMetalMod.MetalEnergy06){
            return 59049;
        }
	    
	    if(item==ManaMetalMod.MetalEnergy07){
            return 531441;
        }
	    
		// Any other item is worth nothing but is still destroyed when the slots are emptied.
		return 0;
	}

	
	/**
	 * Insertion is allowed for every slot, stack and face.
	 */
	@Override
	public boolean func_102007_a(int slot, ItemStack item, int face) 
	{
		return true;
	}

	@Override
	public int[] func_94128_d(int side) 
	{
		return hopperOutput;
	}

	/**
	 * Extraction through sides is always refused.
	 */
	@Override
	public boolean func_102008_b(int slot, ItemStack item, int side) 
	{
		return false;
	}

	@Override
	public int func_70302_i_() 
	{
		return itemStack.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) 
	{
		return this.itemStack[slot];
	}

	/**
	 * Gives back the whole stack when it holds no more than the request; otherwise it splits off
	 * the requested count, e.g. 10 held and 4 asked returns 4 and leaves 6.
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
		
		return "TileEntityTanks";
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

	/**
	 * Always false, so no player passes this check.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player) 
	{
		return false;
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
	public boolean func_94041_b(int slot, ItemStack item) 
	{
		return true;
	}

}

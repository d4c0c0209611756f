/*
 * Runs a timed pump that, while workTime counts down, acts on the block above it. Every third
 * count it either changes the metadata of a block above when the pump is surrounded by water, or
 * feeds one herb from its single slot into a TileEntityPotionCaldron above. Every hundredth count
 * it re-checks the surrounding water. The timer, water flag and held stack are saved and sent to
 * clients through the shared NBT read and write methods. Nothing here raises workTime, so the pump
 * stays idle unless another caller or loaded NBT sets it.
 */
package dordetro.trivialthoughts.tileentity;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.api.IItemHerbs;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.produce.brewing.TileEntityPotionCaldron;

public class TileEntityWaterPump extends TileEntity implements ISidedInventory
{
	/**
	 * Remaining active ticks; all tick work stops once it reaches 0.
	 */
	public int workTime=0;
	/**
	 * Cached result of water(), refreshed only every 100 counts.
	 */
	public boolean haswater=false;
	public ItemStack itemStack;
	/**
	 * The one slot index offered on every side.
	 */
	public int[] hopperOutput={0};
	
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
		this.workTime = NBTHelp.getIntSafe("workTime", nbt,this.workTime);
		this.haswater = NBTHelp.getBooleanSafe("haswater", nbt,this.haswater);
		// The stack is rebuilt from a nested compound, which func_145841_b writes empty when the
		// slot is empty.
		this.itemStack = ItemStack.func_77949_a(nbt.func_74775_l("itemStack"));
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("workTime", this.workTime);
		nbt.func_74757_a("haswater", this.haswater);
		NBTTagCompound ntc=new NBTTagCompound();
		if (itemStack != null)itemStack.func_77955_b(ntc);
		nbt.func_74782_a("itemStack", ntc);
	}
	
	@Override
	public void func_145845_h()
	{
		// No server check here, so the countdown and its effects run on both sides.
		if(this.workTime>0)
		{
			--this.workTime;
			
			// Checked after the decrement, so a start of 10 acts at 9, 6, 3 and 0.
			if(this.workTime%3==0){
			
				// The water branch takes priority; herbs are used only when it does not apply.
				if(this.haswater==true&&field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d+1, this.field_145849_e)==Blocks.field_150383_bp)
				{
					// Metadata is rewritten with flag 2 only when not already 3, which avoids
					// repeated block updates.
					if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d+1, this.field_145849_e)!=3){
						field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d+1, this.field_145849_e, 3, 2);
					}
				}else if(this.itemStack!=null&&this.itemStack.func_77973_b() instanceof IItemHerbs)
				{
					TileEntity tileEntity=field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d+1, this.field_145849_e);
					if(tileEntity instanceof TileEntityPotionCaldron)
					{
						TileEntityPotionCaldron tepc=(TileEntityPotionCaldron)tileEntity;
						IItemHerbs herbs=(IItemHerbs)this.itemStack.func_77973_b();
						// An empty caldron takes on the herb's type and starts at 10 points.
						if(tepc.point==0)
						{
							tepc.type=herbs.getType(this.itemStack);
							--itemStack.field_77994_a;
							if(itemStack.field_77994_a<=0){
								itemStack=null;
							}
							tepc.point+=10;
						}else if(tepc.type==herbs.getType(this.itemStack)&&tepc.point<200)
						{
							--itemStack.field_77994_a;
							if(itemStack.field_77994_a<=0){
								itemStack=null;
							}
							tepc.point+=10;
							// Clamps the overshoot, e.g. 195 plus 10 becomes 200.
							if(tepc.point>200){
								tepc.point=200;
							}
						}
					}
				}else if(this.itemStack!=null&&!(this.itemStack.func_77973_b() instanceof IItemHerbs))
				{
					this.itemStack=null;
				}
				
			}
			
			// haswater starts false, so the first water check happens only when the count reaches
			// a multiple of 100.
			if(this.workTime%100==0){
				this.haswater=this.water(field_145851_c, field_145848_d, field_145849_e);
			}
			
			// Both the pump and the block above are re-marked on every active tick, since either
			// may have changed.
			field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
			field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d+1, this.field_145849_e);
		}
	}
	
	/**检查x,y,z四周的方块是否都是水*/
	public boolean water(int x,int y,int z)
	{
		// Only the four horizontal neighbours are checked; the blocks above and below are ignored.
		if(field_145850_b.func_147439_a(x-1, y, z).func_149688_o()==Material.field_151586_h&&field_145850_b.func_147439_a(x+1, y, z).func_149688_o()==Material.field_151586_h&&field_145850_b.func_147439_a(x, y, z-1).func_149688_o()==Material.field_151586_h&&
				field_145850_b.func_147439_a(x, y, z+1).func_149688_o()==Material.field_151586_h)
		{
			return true;
		}
		
		return false;
	}

	@Override
	public int[] func_94128_d(int side) 
	{
		return hopperOutput;
	}

	/**
	 * Any stack may be inserted from any side.
	 */
	@Override
	public boolean func_102007_a(int slot, ItemStack item, int side)
	{
		return true;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack item, int side)
	{
		return false;
	}

	@Override
	public int func_70302_i_() 
	{
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return this.itemStack;
	}

	/**
	 * Returns the whole stack if it is no larger than the request; otherwise it splits off the
	 * requested amount and clears the slot if that empties it.
	 */
	@Override
	public ItemStack func_70298_a(int id, int data) 
	{
		if (this.itemStack != null)
        {
            ItemStack itemstack;

            if (this.itemStack.field_77994_a <= data)
            {
                itemstack = this.itemStack;
                this.itemStack = null;
                return itemstack;
            }
            else
            {
                itemstack = this.itemStack.func_77979_a(data);

                if (this.itemStack.field_77994_a == 0)
                {
                    this.itemStack = null;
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
		
		// Returns null without touching the slot.
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemStack) 
	{
		this.itemStack=itemStack;
	}

	@Override
	public String func_145825_b()
	{
		
		return "TileEntityWaterPump";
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
		// Always false, so no player passes this check.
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

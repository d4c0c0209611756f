/*
 * Invisible seat entity, almost zero in size and with no clipping, that removes itself once
 * nothing is riding it. It is placed at the centre of a block position at one of two heights, and
 * it saves no data of its own.
 */
package dordetro.trivialthoughts.entity;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.core.Pos;

public class Bench extends Entity {

	public int time=0;
	public Bench(World world) 
	{
		super(world);field_70145_X=true;  field_70131_O=0.0001F;  field_70130_N=0.0001F;
	}
	
	 /**
	  * The flag picks a seat height of 0.25 or 0.75 above the block's base.
	  */
	 public Bench(World world,  Pos pos,boolean isright) 
	 {
		 super(world);
		 
		 if(isright)
		 {
			 func_70107_b(pos.X+0.5D, pos.Y+0.25D, pos.Z+0.5D);
		 }else{
			 func_70107_b(pos.X+0.5D, pos.Y+0.75D, pos.Z+0.5D);
		 }
		
		 field_70145_X=true;
		 field_70131_O=0.0001F;
		 field_70130_N=0.0001F;}
	
	@Override
	public void func_70071_h_() {
		time++;
		// Only the server checks, once every 20 ticks, so a seat that is just spawned has until
		// the next multiple of 20 to be mounted.
		if (!this.field_70170_p.field_72995_K)
			if(time%20==0)
			if(field_70153_n==null)
			{
				this.func_70106_y();
			}
	}
	
	/**
	 * No data watcher entries or NBT fields are used, so a saved seat reloads with only its base
	 * entity state.
	 */
	protected void func_70088_a()
	{}

	protected void func_70037_a(NBTTagCompound nbt)
	{}

	protected void func_70014_b(NBTTagCompound nbt)
	{}
	
	
}

/*
 * Plush dragon egg that cannot be harmed except by the void, which removes it. Every 200 living
 * ticks it zeroes the `time` value its parent saves, by writing its NBT, editing the key and
 * reading it back. On the server, a sneaking player picks it up as plush item damage value 3, and
 * any other interaction plays a sound.
 */
package dordetro.trivialthoughts.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.feeddragon.EntityDragonEgg;

import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.item.ItemLoader;

public class DragonEggPlush extends EntityDragonEgg {

	public int time;
	
	public DragonEggPlush(World world) {
		super(world);
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		
		// Only out-of-world damage is matched by type name, and false is always returned, so no
		// damage is applied.
		if(source.field_76373_n.equals(DamageSource.field_76380_i.field_76373_n)) {
			this.func_70106_y();
		}
		
		return false;
	}
	
	public void func_70636_d()
    {
		time++;
		
		if(time%200==0)
		{
			NBTTagCompound nbt=new NBTTagCompound();
			this.func_70014_b(nbt);
			// The round trip changes only `time` and reloads the rest of the state just as it was
			// written.
			if(nbt.func_74764_b("time"))
			{
				nbt.func_74768_a("time", 0);
				this.func_70037_a(nbt);
			}
		}
		
	
		super.func_70636_d();
    }
	
	

	public boolean func_70085_c(EntityPlayer player) {
		if (!player.field_70170_p.field_72995_K) {
			

			// The dead check stops two clicks in the same tick from giving two plush items.
			if (player.func_70093_af()&&!this.field_70128_L)
			{
				 this.func_70106_y();
				MMM.spawnItemToPlayer(new ItemStack(ItemLoader.PlushDordeTro,1,3), player);

			}else{	
				// Pitch is random between 0.95 and 1.05.
				MMM. playSoundFromServer(this.field_70170_p, "trivialthoughts:jiujiu",this.field_70165_t, this.field_70163_u,this.field_70161_v, 0.6D, TrivialThoughts.ran.nextFloat()* 0.1D + 0.95D, 5.0D);
			}
		}
		
		return true;
}

}

/*
 * A stationary, fire-immune mob that banks a charge every 4 ticks and spends one each time a
 * player hits it, passing that same damage on to nearby mobs and refilling its own health. The
 * per-tick update advances its age, adds charges and zeroes motion, while the emptied movement,
 * jump and living-update overrides keep it in place. Charges, age and lifespan are the only state
 * it saves.
 */
package dordetro.trivialthoughts.entity;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.mob.EntitySoulPhantom;

public class EntityHarp extends EntityMob
{
	/**
	 * Charges: one gained every 4 ticks and one spent per forwarded hit; while it is zero the mob
	 * can't be collided with and relays nothing.
	 */
	public int count;
	/**
	 * Ticks lived, and the tick count after which the server removes the entity; only the second
	 * constructor sets life.
	 */
	public int time;
	public int life;

	public EntityHarp(World world)
	{
		super(world);
		func_70105_a(2F, 2F);
		field_70178_ae = true;
		field_70145_X = false;
		field_70138_W = 0f;
		
	}

	public EntityHarp(World world, int life)
	{
		super(world);
		this.life = life;
		func_70105_a(2F, 2F);
		field_70178_ae = true;
		field_70145_X = false;
		field_70138_W = 0f;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		
		// Max health 1e9 and speed 0; the hurt handler also refills health after each forwarded
		// hit.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000000000D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Damage is applied first, so a hit that isn't forwarded still counts against health.
		super.func_70097_a(source, damage);
		
		if (count>0)
		{
			if (source.func_76346_g()!=null&&source.func_76346_g() instanceof EntityPlayer)
			{
				this.func_70606_j(this.func_110138_aP());
				if (source instanceof EntityDamageSourceElement)
				{
					EntityDamageSourceElement elementSource = (EntityDamageSourceElement)source;
					// Phantom-flagged element damage stops here, before any damage is passed on
					// and without spending a charge.
					if (elementSource.isPhantom) return false;
				}
				
				// The same source and amount go to each mob found within 8, skipping other harps
				// and soul phantoms, so a hit never echoes between harps.
				List<EntityLivingBase> list = MMM.findMobs(this, 8);
								
				for (EntityLivingBase entity : list)
				{
					if (entity instanceof EntityHarp) continue;
					if (entity instanceof EntitySoulPhantom) continue;
					entity.func_70097_a(source, damage);
				}

				count--;
				return true;
			}
			return false;
		}
		return false;
	}
	
	@Override
	public boolean func_70067_L()
	{
		return count>0;
	}
	
	@Override
	public void func_70071_h_()
    {		
		time++;
		if (!field_70170_p.field_72995_K)
		{
			// Removal needs time to exceed life: with life 100 the entity lives through tick 100
			// and goes on tick 101.
			if (time > life)
			{
				func_70106_y();
			}
		}

		// Runs on both sides; the first charge comes at tick 4, and there are 5 by tick 20.
		if (time % 4 == 0) count++;

		field_70159_w=0;
		field_70181_x=0;
		field_70179_y=0;
    }
	
	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}
	
	/**
	 * No ambient, hurt or death sound.
	 */
	@Override
	protected String func_70639_aQ()
	{
		return null;
	}

	@Override
	protected String func_70621_aR()
	{
		return null;
	}

	@Override
	protected String func_70673_aS()
	{
		return null;
	}

	@Override
	protected Item func_146068_u()
	{
		return Items.field_151007_F;
	}

	@Override
	public int func_70658_aO()
	{
		return 0;
	}

	@Override
	protected void func_110159_bB()
	{
		super.func_110159_bB();
	}

	@Override
	public void func_70636_d()
    {
    }
	
	@Override
	protected void func_70619_bc()
	{
		super.func_70619_bc();
	}
	
	@Override
	public void func_70091_d(double x, double y, double z)
    {

    }
	
	@Override
	public void func_70612_e(float strafe, float forward)
    {
    }
	
	@Override
	protected void func_70664_aZ()
	{

    }
	
	@Override
	public void func_70100_b_(EntityPlayer player)
	{
		if (this.field_70170_p.field_72995_K)
		{
			// Client-side only, the touching player is pushed horizontally away by
			// offset/10/distance, and the +0.1 keeps distance from being zero. Example: a player 2
			// blocks east gets 2/10/2.1, about 0.095 added to x motion.
			Vec3 center = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			Vec3 entityvec = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
			double distance = center.func_72438_d(entityvec) + 0.1;
			Vec3 offset = Vec3.func_72443_a(entityvec.field_72450_a - center.field_72450_a, entityvec.field_72448_b - center.field_72448_b, entityvec.field_72449_c - center.field_72449_c);
			player.field_70159_w += offset.field_72450_a / 10 / distance;
			player.field_70179_y += offset.field_72449_c / 10 / distance;
		}
	}
	
	@Override
	public boolean func_70104_M()
    {
        return false;
    }
	
	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		// Only these three ints are read and written here; superclass data is left out because
		// super isn't called.
		count = nbt.func_74762_e("count");
		time = nbt.func_74762_e("time");
		life = nbt.func_74762_e("life");
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("count", count);
		nbt.func_74768_a("time", time);
		nbt.func_74768_a("life", life);
	}
}

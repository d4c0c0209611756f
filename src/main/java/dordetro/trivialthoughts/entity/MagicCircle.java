/*
 * A flat 15-wide area effect with a fixed lifetime that acts every 3 ticks according to its type.
 * Type 1 shoves mobs within 0.75 × size outward from its centre, and each boss among them adds 3
 * ticks to its age. Type 2 follows a living entity by id and removes itself when that entity is
 * missing, beyond 16 blocks, in another world or dead; otherwise it pulls that entity and nearby
 * mobs back inside and applies the bad-armor effect every 60 ticks. Spawn data and NBT carry its
 * settings to clients and saves.
 */
package dordetro.trivialthoughts.entity;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.network.NWModificationStation;

public class MagicCircle extends Entity implements IEntityAdditionalSpawnData
{
	/**
	 * Ticks lived; each side counts from 0, since spawn data doesn't include it.
	 */
	public int time;
	public int life;// 持续时间
	public float size;// 大小
	public int type;// 工作类型
	public EntityLivingBase player;// 跟随中玩家
	public int playerid;// 跟随中玩家

	public MagicCircle(World world)
	{
		super(world);
		// The default constructor always takes the 15 by 0.2 box, while the type constructor sets
		// it only for types 1 and 2.
		this.func_70105_a(15, 0.2F);
	}

	public MagicCircle(World world, int life, float size, int type, EntityLivingBase player)
	{
		super(world);
		this.life = life;
		this.size = size;
		this.type = type;
		this.player = player;
		// Only the id goes to clients and saves; the entity itself is looked up again from it.
		if (player != null) this.playerid = player.func_145782_y();
		if (type == 1 || type == 2) this.func_70105_a(15, 0.2F);
	}

	@Override
	public boolean func_85031_j(Entity entity)
	{
		// Returning false here and from the collision check lets hits and picks pass through.
		return false;
	}

	@Override
	public boolean func_70067_L()
	{
		return false;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		time++;

		// Removal doesn't end this tick; the rest of the update still runs.
		if (time >= life)
		{
			this.func_70106_y();
		}

		if (type == 2 && time == 1)
		{
			// On tick 1, both sides resolve the followed entity from its id.
			player = (EntityLivingBase) field_70170_p.func_73045_a(playerid);
		}

		if (type == 1 && time % 3 == 0)
		{
			Vec3 circle = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);

			if (!this.field_70170_p.field_72995_K)
			{
				// Server-side outward push of offset/1.5/distance, with the +0.1 guarding against
				// division by zero. Example: a mob 3 blocks east gets 3/1.5/3.1, about 0.65 added
				// to its x motion.
				List<EntityLivingBase> list = MMM.findMobs(this, 0.75 * size);

				for (EntityLivingBase entity : list)
				{
					Vec3 entityvec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
					double distance = circle.func_72438_d(entityvec) + 0.1;
					Vec3 offset = Vec3.func_72443_a(entityvec.field_72450_a - circle.field_72450_a, entityvec.field_72448_b - circle.field_72448_b, entityvec.field_72449_c - circle.field_72449_c);
					entity.field_70159_w += offset.field_72450_a / 1.5 / distance;
					entity.field_70179_y += offset.field_72449_c / 1.5 / distance;
					if (MMM.isEntityBoss(entity))
					{
						// Each boss in range ages the circle 3 more ticks per pulse, which
						// shortens its life.
						time += 3;
					}
				}
			}
		}
		else if (type == 2 && time % 3 == 0)
		{
			if (this.field_70170_p.field_72995_K)
			{
				if (player == null)
				{
					// A client still lacking the entity sends the server an NWModificationStation
					// message built from 3 and this circle's id.
					TrivialThoughts.network.sendToServer(new NWModificationStation(3, this.func_145782_y()));
				}
			}

			if (player == null)
			{
				this.func_70106_y();
				return;
			}

			Vec3 circle = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			

			if (player.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v) > 16 || player.field_70170_p != this.field_70170_p)
			{
				this.func_70106_y();
				return;
			}
			
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null)
			{
				// A dead career also removes the circle, but the pulls below still run this tick.
				if (root.carrer.isDead())
				{
					this.func_70106_y();
				}
			}

			// 让玩家靠近自己
			if (player.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v) > 0.75 * size)
			{
				Vec3 entityvec = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
				double distance = circle.func_72438_d(entityvec) + 0.1;
				Vec3 offset = Vec3.func_72443_a(entityvec.field_72450_a - circle.field_72450_a, entityvec.field_72448_b - circle.field_72448_b, entityvec.field_72449_c - circle.field_72449_c);
				player.field_70159_w -= offset.field_72450_a / 1.5 / distance;
				player.field_70179_y -= offset.field_72449_c / 1.5 / distance;
			}
			// 攻击玩家
			if (!this.field_70170_p.field_72995_K)
			{
				// Applied every 60 ticks, with time/600 as the level argument: 0 before tick 600,
				// then 1 from tick 600.
				if (time % 60 == 0) PotionEffectM3.addPotionUpLV(player, PotionM3.potionBadArmor, 5, time / 600);

				// Mobs within 1.5 × size but outside 0.75 × size are pulled back in and get the
				// same 60-tick effect.
				List<EntityLivingBase> list = MMM.findMobs(this, 1.5 * size);

				for (EntityLivingBase entity : list)
				{
					if (entity.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v) > 0.75 * size)
					{
						Vec3 entityvec = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
						double distance = circle.func_72438_d(entityvec) + 0.1;
						Vec3 offset = Vec3.func_72443_a(entityvec.field_72450_a - circle.field_72450_a, entityvec.field_72448_b - circle.field_72448_b, entityvec.field_72449_c - circle.field_72449_c);
						entity.field_70159_w -= offset.field_72450_a / 1.5 / distance;
						entity.field_70179_y -= offset.field_72449_c / 1.5 / distance;
						if (time % 60 == 0) PotionEffectM3.addPotionUpLV(entity, PotionM3.potionBadArmor, 5, time / 600);
					}
				}
			}
		}
	}

	/**
	 * Field order here must match readSpawnData.
	 */
	@Override
	public void writeSpawnData(ByteBuf data)
	{
		data.writeInt(life);
		data.writeFloat(size);
		data.writeInt(type);
		data.writeInt(playerid);
	}
	@Override
	public void readSpawnData(ByteBuf data)
	{
		life = data.readInt();
		size = data.readFloat();
		type = data.readInt();
		playerid = data.readInt();
	}

	/**
	 * No watched data is registered.
	 */
	@Override
	protected void func_70088_a()
	{

	}

	/**
	 * Only the id is restored here, not the followed entity itself.
	 */
	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
		time = nbt.func_74762_e("time");
		life = nbt.func_74762_e("life");
		size = nbt.func_74760_g("size");
		type = nbt.func_74762_e("type");
		playerid = nbt.func_74762_e("playerid");
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("time", time);
		nbt.func_74768_a("life", life);
		nbt.func_74776_a("size", size);
		nbt.func_74768_a("type", type);
		nbt.func_74768_a("playerid", playerid);
	}

}

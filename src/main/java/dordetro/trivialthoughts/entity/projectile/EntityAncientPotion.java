/*
 * Implements a thrown potion whose impact applies one of many effects chosen by
 * `dragonBreathType`, shaped by the `red`, `yellow`, `blue` and `small` flags. On impact it may
 * first split into eight smaller copies. It then either blasts a 16-block area through `booooooon`
 * (when `red`) or splashes a 4-block area. Both paths run the mob-side switch
 * `effectDragonBreathType` and then the player-side switch `effectDragonBreathTypeToPlayer` before
 * dealing damage, so an `attack` doubled by the mob-side switch raises the damage of that same
 * impact. The mob-side switch leaves marks in each mob's entity data that later throws of partner
 * types read, and all flags and numbers survive saving through the NBT methods.
 */
package dordetro.trivialthoughts.entity.projectile;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.GameDifficult;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtEntityData;
import project.studio.manametalmod.entity.nbt.NbtMagic;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.mob.EntityMagicPotion;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.fishing.FishPrey;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.team.Team;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.entity.Bench;
import dordetro.trivialthoughts.network.PlayerMotion;

//MMM3，龙吐息圣水
public class EntityAncientPotion extends EntityMagicPotion {
	public boolean red = false;// 范围加强
	public boolean yellow = false;// 减防
	public boolean blue = false;// 多段伤害
	/**
	 * Also the base for split children (20%) and for the values stored on marked mobs; the
	 * mob-side switch may double it in place during an impact.
	 */
	public int attack = 0;// 本体伤害
	public int dragonBreathType = 0;// 类型
	public boolean dead=false;
	/**
	 * Scales durations, levels and stored values in both switches; a new potion starts at 1.
	 */
	public float skill3 = 1;// 效果倍率
	public boolean skillright = false;//分离出其他药水投掷出
	public boolean small = false;//子弹

	public EntityAncientPotion(World world) {
		super(world);
	}

	public EntityAncientPotion(World world, EntityLivingBase thrower,
			int magic, ManaElements metal, Item item) {
		super(world, thrower, magic, metal, item);
	}

	/**
	 * Runs each tick after the parent's movement. On the server, a live type-12 potion that enters
	 * water triggers its impact at once, using a fresh `Bench` at its own position as the hit so
	 * no other entity or block is needed. The impact then removes it on the server, and the isDead
	 * check stops a second trigger.
	 */
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K && !this.field_70128_L && this.dragonBreathType == 12 && this.func_70090_H()) {
			this.func_70184_a(new MovingObjectPosition(new Bench(this.field_70170_p, new Pos(field_70165_t,field_70163_u,field_70161_v), true)));
			dead = true;
		}
	}

	public void func_70184_a(MovingObjectPosition hit) {
		// Splitting runs on the server, before this potion's own effect. Each child is a `small`
		// potion with 20% of `attack`: 50 becomes 10. Children never get `skillright`, so they
		// don't split again. `dragonBreathType` is not copied, so children keep type 0, and
		// `skill3` stays at 1.
		if (skillright && !this.field_70170_p.field_72995_K) {
			spawnSplitPotions();
		}
		// `red` widens the search to 16 blocks around the potion and hands off to `booooooon`.
		// `yellow` puts the armour debuff on every mob found before any damage, and this loop is
		// not held to the server.
		if (red) {
			List<EntityLivingBase> list=MMM.findMobs(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 16D);
			if (yellow) {
				for(EntityLivingBase entity:list) {
					if(entity!=null) {
						PotionEffectM3.addPotion(entity, PotionM3.potionBadArmor, 1*60, 0);
					}
				}
			}
			booooooon(list);
		} else {
			
			// 播放声音
			this.field_70170_p.func_72926_e(2002, (int) Math.round(this.field_70165_t), (int) Math.round(this.field_70163_u), (int) Math.round(this.field_70161_v), 0);
			int i;
			// 破碎特效
			for (i = 0; i < 16; ++i) {
				this.field_70170_p.func_72869_a("iconcrack_" + Item.func_150891_b(Items.field_151069_bo), this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70146_Z.nextGaussian() * 0.05D, this.field_70146_Z.nextDouble() * 0.2D, this.field_70146_Z.nextGaussian() * 0.05D);
			}
			// The splash radius is 4 blocks around the potion itself.
			List<EntityLivingBase> list=MMM.findMobs(this, 4D);
			// Effects and damage need a server world and a real player thrower. A `FakePlayer` or
			// non-player thrower gets the sound and particles but no effect. Both switches cast
			// the thrower to a player, and this check is what makes that cast hold.
			if (!this.field_70170_p.field_72995_K && this.func_85052_h() instanceof EntityPlayer && !(this.func_85052_h() instanceof FakePlayer)) {
				effectDragonBreathType(list);
				effectDragonBreathTypeToPlayer();
				for (EntityLivingBase entityLivingBase : list) {
					// `blue` adds two extra hits before the normal one, so with attack 20 each mob
					// takes three hits of 20.
					if (blue) {
						entityLivingBase.func_70097_a(AttackType.getDamage(this.func_85052_h(), ManaElements.Magic, SpellType.Energy, WeaponType.Magic, true,true),this.attack);
						entityLivingBase.func_70097_a(AttackType.getDamage(this.func_85052_h(), ManaElements.Magic, SpellType.Energy, WeaponType.Magic, true,true),this.attack);
					}
					entityLivingBase.func_70097_a(AttackType.getDamage(this.func_85052_h(), ManaElements.Magic, SpellType.Energy, WeaponType.Magic, true,true),this.attack);
					if (yellow) PotionEffectM3.addPotion(entityLivingBase, PotionM3.potionBadArmor, 1*60, 0);
				}	
			}
		}
		// Removal is server-only and comes after all effects, so case 12's liveness check in the
		// player-side switch still sees a live entity.
		if (!this.field_70170_p.field_72995_K) {
			this.func_70106_y();
		}
	}

	// 重力
	public float func_70185_h() {
		// A `blue` potion that is not a split child flies straight with no gravity; children and
		// all other potions fall at 0.05 per tick.
		if (blue&&!small) return 0.0F;
		return 0.05F;
	}

	/**
	 * Keys written here must match those read back in the load method below.
	 */
	public void func_70014_b(NBTTagCompound nbt) {
		nbt.func_74757_a("red", red);
		nbt.func_74757_a("yellow", yellow);
		nbt.func_74757_a("blue", blue);
		nbt.func_74768_a("attack", attack);
		nbt.func_74768_a("dragonBreathType", dragonBreathType);
		nbt.func_74776_a("skill3", skill3);
		nbt.func_74757_a("skillright", skillright);
		nbt.func_74757_a("small", small);
		super.func_70014_b(nbt);
	}

	/**
	 * Missing keys fall back to false or 0. For `skill3` that means 0 rather than the 1 a new
	 * potion starts with, so every skill3-scaled effect of such a potion comes out as 0.
	 */
	public void func_70037_a(NBTTagCompound nbt) {
		red = NBTHelp.getBooleanSafe("red", nbt, false);
		yellow = NBTHelp.getBooleanSafe("yellow", nbt, false);
		blue = NBTHelp.getBooleanSafe("blue", nbt, false);
		attack = NBTHelp.getIntSafe("attack", nbt, 0);
		dragonBreathType = NBTHelp.getIntSafe("dragonBreathType", nbt, 0);
		skill3 = NBTHelp.getFloatSafe("skill3", nbt, 0);
		skillright = NBTHelp.getBooleanSafe("skillright", nbt, false);
		small = NBTHelp.getBooleanSafe("small", nbt, false);
		super.func_70037_a(nbt);
	}
	
	/**
	 * Wide blast for `red` potions, server-only and for real player throwers. After both effect
	 * switches and `TT.boooooon` with radius 16, bosses and other mobs are hit on different
	 * scales. A boss takes `attack`*2 per hit, and nothing at all from a `small` child. Other mobs
	 * take `attack`*7 per hit without knockback. With attack 10 and `blue` on a full potion, a
	 * boss takes three hits of 20 and any other mob three hits of 70.
	 */
	public void booooooon(List<EntityLivingBase> list) {
		if (!this.field_70170_p.field_72995_K && this.func_85052_h() instanceof EntityPlayer && !(this.func_85052_h() instanceof FakePlayer)) {
			effectDragonBreathType(list);
			effectDragonBreathTypeToPlayer();
			TT.boooooon(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 16);
			for (EntityLivingBase entityLivingBase : list) {
				if (MMM.isEntityBoss(entityLivingBase)) {
					if (blue&&!small) {
						entityLivingBase.func_70097_a(AttackType.getDamage(this.func_85052_h(), ManaElements.Magic, SpellType.Energy, WeaponType.Magic, true,true),this.attack*2);
						entityLivingBase.func_70097_a(AttackType.getDamage(this.func_85052_h(), ManaElements.Magic, SpellType.Energy, WeaponType.Magic, true,true),this.attack*2);
					}
					if (!small) entityLivingBase.func_70097_a(AttackType.getDamage(this.func_85052_h(), ManaElements.Magic, SpellType.Energy, WeaponType.Magic, true,true),this.attack*2);
				} else {
					if (blue) {
						MMM.attackEntityNoKnockBack(entityLivingBase, AttackType.getDamage(this.func_85052_h(), ManaElements.Magic, SpellType.Energy, WeaponType.Magic, true,true),this.attack*7);
						MMM.attackEntityNoKnockBack(entityLivingBase, AttackType.getDamage(this.func_85052_h(), ManaElements.Magic, SpellType.Energy, WeaponType.Magic, true,true),this.attack*7);
					}
					MMM.attackEntityNoKnockBack(entityLivingBase, AttackType.getDamage(this.func_85052_h(), ManaElements.Magic, SpellType.Energy, WeaponType.Magic, true,true),this.attack*7);
					// Full potions also drag non-boss mobs toward the blast point. Horizontal
					// speed grows by 0.22 of the gap, so a mob 5 blocks east gains -1.1 on x.
					// Vertically the mob gets a flat 0.2 up if the potion's mid-height is above
					// the mob's feet, else 0.2 down.
					if (!small) {
						entityLivingBase.field_70159_w += (this.field_70165_t - entityLivingBase.field_70165_t) * 0.22D;
						entityLivingBase.field_70181_x += ((this.field_70163_u + (double) (this.field_70131_O / 2.0F) - entityLivingBase.field_70163_u) <0) ? -0.2D : 0.2D;
						entityLivingBase.field_70179_y += (this.field_70161_v - entityLivingBase.field_70161_v) * 0.22D;
					}
				}
			}
		}
	}

	/**
	 * `mobs` is the caller's list (4 or 16 blocks), while `nearMobs` is a separate 2-block search
	 * used by the `red` bonuses. Marks are stored as a single short `dragonBreathType` in each
	 * mob's entity data, so a new mark replaces the old one.
	 */
	public void effectDragonBreathType(List<EntityLivingBase> mobs) {
		List<EntityLivingBase> nearMobs=MMM.findMobs(this, 2D);
		switch (dragonBreathType) {
		case 13:// 雷狮
			// Combo: a `red` potion of this type landing within 2 blocks of a mob marked 14
			// doubles `attack` in place, once. Because this happens before the caller deals
			// damage, the hits and the stored value below both use the doubled figure. Case 14
			// mirrors this with mark 13.
			if (red) {
				for (EntityLivingBase entityLivingBase : nearMobs) {
					NBTTagCompound entityLivingBaseNBT = entityLivingBase.getEntityData();
					if (entityLivingBaseNBT.func_74764_b("dragonBreathType") && entityLivingBaseNBT.func_74765_d("dragonBreathType")==14) {
						attack*=2;
						break;
					}
				}
			}
			for (EntityLivingBase entityLivingBase : mobs) {
				NBTTagCompound entityLivingBaseNBT = entityLivingBase.getEntityData();
				// A mob carrying mark 11 loses its movement-speed modifier, because that mark is
				// about to be overwritten. Removal matches the fixed UUID, so the amount on this
				// throwaway modifier does not matter.
				if (entityLivingBaseNBT.func_74764_b("dragonBreathType") && entityLivingBaseNBT.func_74765_d("dragonBreathType")==11) {
					BaseAttributeMap basemap = (entityLivingBase).func_110140_aT();
					IAttributeInstance iattributeinstance = basemap.func_111151_a(SharedMonsterAttributes.field_111263_d);
					if (iattributeinstance != null) {
						AttributeModifier attributemodifier = new AttributeModifier(UUID.fromString("85fa6ca5-5caa-464b-8de1-5dde69023fe5"), "dragonBreathType", 0-0.15D,2);
						iattributeinstance.func_111124_b(attributemodifier);
					}
				}
				entityLivingBaseNBT.func_74777_a("dragonBreathType", (short) 13);
				// The cast holds because both callers only reach here with a player thrower.
				ManaMetalModRoot nbt = MMM.getEntityNBT((EntityPlayer) this.func_85052_h());
				float defenseMultiplier = nbt.carrer.getDefenseMultiplier();
				if (defenseMultiplier<0) defenseMultiplier = 0;
				float defense = nbt.defe.getDefe();
				if (defense<0) defense = 0;
				// Uses the thrower's career multiplier and defence, not the mob's. With attack
				// 100, defense 100, defenseMultiplier 0 and skill3 1: 100*0.2 / (1 - 100/200) = 40.
				// `defenseMultiplier` and `defense` are clamped only from below, at 0.
				entityLivingBaseNBT.func_74776_a("dragonBreathAttack", (this.attack * 0.2F/(1F-(defense / (defense + 100f))))/(1-defenseMultiplier) * this.skill3);
			}
			break;
		case 14:// 电神
			if (red) {
				for (EntityLivingBase entityLivingBase : nearMobs) {
					NBTTagCompound entityLivingBaseNBT = entityLivingBase.getEntityData();
					if (entityLivingBaseNBT.func_74764_b("dragonBreathType") && entityLivingBaseNBT.func_74765_d("dragonBreathType")==13) {
						attack*=2;
						break;
					}
				}
			}
			for (EntityLivingBase entityLivingBase : mobs) {
				NBTTagCompound entityLivingBaseNBT = entityLivingBase.getEntityData();
				if (entityLivingBaseNBT.func_74764_b("dragonBreathType") && entityLivingBaseNBT.func_74765_d("dragonBreathType")==11) {
					BaseAttributeMap basemap = (entityLivingBase).func_110140_aT();
					IAttributeInstance iattributeinstance = basemap.func_111151_a(SharedMonsterAttributes.field_111263_d);
					if (iattributeinstance != null) {
						AttributeModifier attributemodifier = new AttributeModifier(UUID.fromString("85fa6ca5-5caa-464b-8de1-5dde69023fe5"), "dragonBreathType", 0-0.15D,2);
						iattributeinstance.func_111124_b(attributemodifier);
					}
				}
				entityLivingBaseNBT.func_74777_a("dragonBreathType", (short) 14);
				// The value stored for mark 14 uses the mob's own Defense and the world difficulty
				// ordinal. Attack 100, ordinal 2, Defense 0.5 and skill3 1 give
				// 100*0.7*(1-0.1*2*0.5) = 63.
				entityLivingBaseNBT.func_74776_a("dragonBreathAttack", (float) (this.attack * 0.7D * (1D - 0.1 * GameDifficult.getWorldDifficult().ordinal() * (1 - MMM.getEntityNBT(entityLivingBase).ManaEntityData.Defense))) * this.skill3);
			}
			break;
		// Leviathan acts only through the player-side switch and the per-tick water check.
		case 12:// 利维坦
			break;
		case 11:// 酆都大帝
			// Marks every mob 11 and slows it.
			for (EntityLivingBase entityLivingBase : mobs) {
				NBTTagCompound entityLivingBaseNBT = entityLivingBase.getEntityData();
				entityLivingBaseNBT.func_74777_a("dragonBreathType", (short) 11);
				BaseAttributeMap basemap = (entityLivingBase).func_110140_aT();
				IAttributeInstance iattributeinstance = basemap.func_111151_a(SharedMonsterAttributes.field_111263_d);
				if (iattributeinstance != null) {
					AttributeModifier attributemodifier = new AttributeModifier(UUID.fromString("85fa6ca5-5caa-464b-8de1-5dde69023fe5"), "dragonBreathType", 0-0.15D,2);
					// The old modifier is removed first so a repeat throw replaces it rather than
					// stacking, since vanilla refuses a second modifier with the same UUID.
					// Operation 2 multiplies final speed by 1 + amount: skill3 1 gives 0.85 and
					// skill3 2 gives 0.7.
					iattributeinstance.func_111124_b(attributemodifier);
					iattributeinstance.func_111121_a(new AttributeModifier(attributemodifier.func_111167_a(), "dragonBreathType", 0-0.15D * this.skill3, attributemodifier.func_111169_c()));
				}
			}
			break;
		case 10:// 末影龙
			break;
		case 6:// 魇
			for (EntityLivingBase entityLivingBase : mobs) {
				NbtEntityData nbt = MMM.getEntityNBT(entityLivingBase).ManaEntityData;
				// Raises the fighting power of mobs below half their level's entry in
				// `CareerCore.LVMonsterXP`; the length check keeps the index in range. With an
				// entry of 1000, power 100 and skill3 1, power becomes 601. `red` then lets near
				// mobs below the full entry gain about the same again, so that mob reaches 1102.
				if(nbt.getLV()<CareerCore.LVMonsterXP.length&&nbt.getFightingPower()<CareerCore.LVMonsterXP[nbt.getLV()]*0.5){
					nbt.setFightingPower((int) (nbt.getFightingPower()+
							CareerCore.LVMonsterXP[nbt.getLV()]*0.5 * this.skill3 + 1));
				}
			}
			if (red) {
				for (EntityLivingBase entityLivingBase : nearMobs) {
					NbtEntityData nbt = MMM.getEntityNBT(entityLivingBase).ManaEntityData;
					if(nbt.getLV()<CareerCore.LVMonsterXP.length&&nbt.getFightingPower()<CareerCore.LVMonsterXP[nbt.getLV()]){
						nbt.setFightingPower((int) (nbt.getFightingPower()+
								CareerCore.LVMonsterXP[nbt.getLV()]*0.5 * this.skill3)+1);
					}
				}
			}
			break;
		case 2:// 吸血鬼
			// The drain object is built on both sides but spawned only on the server. Its strength
			// argument scales with skill3, while `data3` does not.
			EntityMagicObject drain = new EntityMagicObject(this.field_70170_p, 10 * 20,43, this.attack * 2F* this.skill3, this.func_85052_h());
			drain.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, 0F);
			drain.elements = ManaElements.Dark;
			drain.weapon = WeaponType.Magic;
			drain.spelltype = SpellType.Destroy;
			drain.data1 = 10;
			drain.data2 = 7;
			drain.data3 = this.attack * 2;
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72838_d(drain);
			}
			if (red) {
				for (EntityLivingBase entityLivingBase : nearMobs) {
					// Near mobs get vanilla slowness at amplifier 4 for 200 ticks.
					entityLivingBase.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 10 * 20, 4));
				}
			}
			break;
		case 1:// 蜘蛛皇后
			// Stack size is skill3 rounded: 1.6 gives 2, and anything below 0.5 gives 0.
			int count=Math.round(1F* this.skill3);
			for (EntityLivingBase entityLivingBase : mobs) {
				// Non-boss mobs that accept 1 point of magic damage are set to 2 health and drop
				// the cheese stack with damage value 5; a mob that rejects the hit drops nothing.
				// With `red`, near mobs drop an extra stack without being hurt.
				if (!MMM.isEntityBoss(entityLivingBase) && entityLivingBase.func_70097_a(DamageSource.field_76376_m, 1F)) {
					entityLivingBase.func_70606_j(2F);
					MMM.spawnItemInWorld(this.field_70170_p, new ItemStack(ManaMetalMod.Cheese, count, 5), entityLivingBase.field_70165_t, entityLivingBase.field_70163_u, entityLivingBase.field_70161_v);
				}
			}
			if (red) {
				for (EntityLivingBase entityLivingBase : nearMobs) {
					MMM.spawnItemInWorld(this.field_70170_p, new ItemStack(ManaMetalMod.Cheese, count, 5), entityLivingBase.field_70165_t, entityLivingBase.field_70163_u, entityLivingBase.field_70161_v);
				}
			}
			break;
		case 16:// 苍王
			EntityMagicObject quake;
			// The quake's first argument is 600*skill3 with `red`, else 180*skill3, truncated to
			// int. Its client data values are rolled here from the world's random.
			if (red) {
				quake = new EntityMagicObject(this.field_70170_p, (int) (30*20 *this.skill3), 5, this.attack, this.func_85052_h());
			} else {
				quake = new EntityMagicObject(this.field_70170_p, (int) (9*20 *this.skill3), 5, this.attack, this.func_85052_h());
			}
			quake.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, 0F);
			quake.data1 = 5;
			quake.data2 = 5;
			quake.data3 = 0;
			quake.spelltype = SpellType.Earthquake;
			quake.elements = ManaElements.Earthm;
			quake.client_data_1 = this.field_70170_p.field_73012_v.nextInt(10);
			quake.client_data_2 = this.field_70170_p.field_73012_v.nextInt(4);
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72838_d(quake);
			}
			break;
		case 0:// 神级透视
			break;
		}
	}

	/**
	 * Player-side switch, run right after the mob-side one. Most cases follow one pattern: with
	 * `red`, players within 2 blocks get a stronger effect first, then the list widens to 16
	 * blocks for the normal effect. Without `red`, the normal effect covers 4 blocks. So under
	 * `red` the closest players receive both passes.
	 */
	public void effectDragonBreathTypeToPlayer() {
		EntityLivingBase thrower;
		List<EntityPlayer> players;
		switch (dragonBreathType) {
		case 17:// QUEEN
			// Duration is round(20*skill3).
			int time=Math.round(1*20*this.skill3);
			if (red) {
				players=MMM.findPlayers(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 2);
				for (EntityPlayer player:players) {
					// Level starts at 5% of the thrower's max health, plus the player's current
					// level while that level is at most 20% of it. Max health 200 gives 10, and a
					// current level of 30 (at most 40) makes it 40; a current level of 45 leaves
					// it at 10.
					int lv= (int) (this.func_85052_h().func_110138_aP()*0.05);
					if(PotionEffectM3.isPotion(player, PotionM3.potionHPwater)&&PotionEffectM3.getPotionLV(player, PotionM3.potionHPwater)<=this.func_85052_h().func_110138_aP()*0.2D){
						lv=lv+PotionEffectM3.getPotionLV(player, PotionM3.potionHPwater);
					}
					PotionEffectM3.addPotion(player, PotionM3.potionHPwater, time, lv);
				}
				players=MMM.findPlayers(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 16);
			} else {
				players=MMM.findPlayers(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 4);
			}
			for(EntityPlayer player:players) {
				int lv= (int) (this.func_85052_h().func_110138_aP()*0.05);
				if(PotionEffectM3.isPotion(player, PotionM3.potionHPwater)&&PotionEffectM3.getPotionLV(player, PotionM3.potionHPwater)<=this.func_85052_h().func_110138_aP()*0.2D){
					lv=lv+PotionEffectM3.getPotionLV(player, PotionM3.potionHPwater);
				}
				PotionEffectM3.addPotion(player, PotionM3.potionHPwater, time, lv);
			}
			break;
		case 16:// 苍王
			break;
		case 15:// 芙莉蕾雅
			List<EntityLivingBase> entities;
			if (red) {
				entities=MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 2);
				for(EntityLivingBase entity:entities) {
					// Near entities that are not `IMob` get vanilla speed at amplifier 1 for
					// 6000*skill3 ticks. The wider pass gives amplifier 0 to every living entity
					// in range, hostile ones included.
					if(!(entity instanceof IMob)){
						entity.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, (int) (5 * 1200 * this.skill3), 1));
					}
				}
				entities=MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 16);
			}else {
				entities=MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 4);
			}
			for(EntityLivingBase entity:entities) {
					entity.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, (int) (5 * 1200 * this.skill3), 0));
			}
			break;
		case 13:// 雷狮
			break;
		case 14:// 电神
			break;
		case 12:// 利维坦
			// Acts only while the potion is alive and in water. When this is triggered from the
			// per-tick water check, removal has not yet happened, so the check passes.
			if (this.field_70128_L || !this.func_70090_H()){break;}
			int max;
			if (red) {
				max=50;
			} else {
				max=10;
				TT.boooooon(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 4);
			}
			// `red` runs 5 rounds of up to 50 draws; otherwise there is 1 round of up to 10. Each
			// round drops the first non-boss catch whose water type fits this biome and height,
			// then stops, so at most 5 or 1 fish appear and a round may yield none. Entries of
			// `ManaMetalAPI.FishingList` must be `FishPrey` for the cast, and the stack is copied
			// before spawning.
			for (int j = 0; j < (red?5:1); j++) {
				for (int i = 0; i < max; i++) {
					FishPrey fishPrey = (FishPrey) MMM.getRandomItemFromList(ManaMetalAPI.FishingList);
					if (!fishPrey.isFishBoss && fishPrey.water.isBiomeWater(field_70170_p.getBiomeGenForCoordsBody((int) field_70165_t, (int) field_70161_v), field_70170_p, (int) field_70163_u)) {
						this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, fishPrey.fish.func_77946_l()));
						break;
					}
				}
			}
			break;
		case 11:// 酆都大帝
			break;
		case 10:// 末影龙
			break;
		case 9:// 东皇太一
			// The thrower's max magic serves both as the mana given and as the level base; the
			// thrower is cast to a player, as the callers guarantee.
			NbtMagic throwerMana = MMM.getEntityNBT(this.func_85052_h()).mana;
			if (red) {
				players=MMM.findPlayers(this, 2);
				for(EntityPlayer player:players) {
					// Near teammates other than the thrower get the boost at level
					// maxMagic*1.5*skill3. In the wider pass, every player gains the thrower's max
					// magic as power plus the mana reply effect, and teammates, the thrower
					// included, get level maxMagic*0.8*skill3.
					if (Team.same(player, (EntityPlayer) this.func_85052_h())&&this.func_85052_h()!=player){
						PotionEffectM3.addPotion(player, PotionM3.potionASP_m4, 1*30, (int) (throwerMana.getMagicMax() * 1.5 * this.skill3));
					}
				}
				players=MMM.findPlayers(this, 16);
			}else {
				players=MMM.findPlayers(this, 4);
			}
			for(EntityPlayer player:players){
				MMM.getEntityNBT(player).mana.addPower(throwerMana.getMagicMax());
				PotionEffectM3.addPotion(player, PotionM3.potionManaReply, 2*60, 0);
				if (Team.same(player, (EntityPlayer) this.func_85052_h())){
					PotionEffectM3.addPotion(player, PotionM3.potionASP_m4, 1*30, (int) (throwerMana.getMagicMax() * 0.8 * this.skill3));
				}
			}
			break;
		case 8:// 妖兽之魂
			if (red) {
				players=MMM.findPlayers(this, 2);
				for(EntityPlayer player:players){
					// Near players heal half their max health times skill3, capped at max, and the
					// wider pass heals 30%. With max 20, health 8 and skill3 1 under `red`: 8+10 =
					// 18, then 18+6 = 24, capped to 20.
					float health = (float) (player.func_110143_aJ() + (player.func_110138_aP() * 0.5 * skill3));
					if (health > player.func_110138_aP()) {
						health = player.func_110138_aP();
					}
					player.func_70606_j(health);
					MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":heal", new Pos(player), 1D, 1D, 5);
				}
				players=MMM.findPlayers(this, 16);
			}else {
				players=MMM.findPlayers(this, 4);
			}
			for(EntityPlayer player:players){
				float health = (float) (player.func_110143_aJ() + (player.func_110138_aP() * 0.3D * skill3));
				if (health > player.func_110138_aP()) {
					health = player.func_110138_aP();
				}
				player.func_70606_j(health);
				MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":heal", new Pos(player), 1D, 1D, 5);
			}
			break;
		case 7:// 雪女
			if (red) {
				players=MMM.findPlayers(this, 2);
				for (EntityPlayer player : players) {
					// Near players get the four effects at 5 and 30 before the wider pass applies
					// 2 and 15 to everyone in range, them included; which duration remains is up
					// to `PotionEffectM3.addPotion`.
					PotionEffectM3.addPotion(player, PotionM3.potionFreeze, 1*5, 0);
					PotionEffectM3.addPotion(player, PotionM3.potionNoHeal, 1*5, 0);
					PotionEffectM3.addPotion(player, PotionM3.potionInvincible, 1*5, 0);
					PotionEffectM3.addPotion(player, PotionM3.potionWarm, 1*30, 0);
				}
				players=MMM.findPlayers(this, 16);
			} else {
				players=MMM.findPlayers(this, 4);
			}
			for (EntityPlayer player : players) {
				PotionEffectM3.addPotion(player, PotionM3.potionFreeze, 1*2, 0);
				PotionEffectM3.addPotion(player, PotionM3.potionNoHeal, 1*2, 0);
				PotionEffectM3.addPotion(player, PotionM3.potionInvincible, 1*2, 0);
				PotionEffectM3.addPotion(player, PotionM3.potionWarm, 1*15, 0);
			}
			break;
		case 6:// 魇
			break;
		case 5:// 悟空
			if (red) {
				players=MMM.findPlayers(this, 2);
				for(EntityPlayer player:players) {
					// Focus is level 2 for near players and 0 for the wider pass, both lasting
					// 300*skill3.
					PotionEffectM3.addPotion(player, PotionM3.potionFocus, (int) (1*300 *this.skill3), 2);
				}
				players=MMM.findPlayers(this, 16);
			}else {
				players=MMM.findPlayers(this, 4);
			}
			for(EntityPlayer player:players) {
				PotionEffectM3.addPotion(player, PotionM3.potionFocus, (int) (1*300 *this.skill3), 0);
			}
			break;
		case 4:// 七圣娘
			if (red) {
				players=MMM.findPlayers(this, 2);
				for(EntityPlayer player:players) {
					// Near players lose their effects of this kind and get `potionBadSword` with
					// duration 0. Then everyone in range has each effect that lists this item
					// stack as a curative item removed through Forge.
					PotionEffectM3.clear(player);
					PotionEffectM3.addPotion(player, PotionM3.potionBadSword, 0, 0);
				}
				players=MMM.findPlayers(this, 16);
			} else {
				players=MMM.findPlayers(this, 4);
			}
			for(EntityPlayer player:players) {
				player.curePotionEffects(new ItemStack(Items.field_151117_aB));
			}
			break;
		case 3:// 大圣
			thrower = this.func_85052_h();
			if (red) {
				// The thrower is launched toward the potion by a `PlayerMotion` packet, but only
				// if it is a server-side player in the same world within 64 blocks (`red`) or 16.
				// Velocity is the gap times 0.08*skill3 or 0.05*skill3. A potion 20 blocks east
				// with `red` and skill3 1 gives vx 1.6; 10 blocks without `red` gives 0.5.
				if (thrower instanceof EntityPlayerMP && this.field_70170_p == this.func_85052_h().field_70170_p && MMM.getBlockDistance(this.field_70165_t, this.field_70163_u, this.field_70161_v, thrower.field_70165_t, thrower.field_70163_u, thrower.field_70161_v) <= 64) {
					double vx = (this.field_70165_t - thrower.field_70165_t) * 0.08* this.skill3;
					double vy = (this.field_70163_u - thrower.field_70163_u) * 0.08* this.skill3;
					double vz = (this.field_70161_v - thrower.field_70161_v) * 0.08* this.skill3;
					TrivialThoughts.network.sendTo(new PlayerMotion(vx, vy, vz), (EntityPlayerMP) thrower);
				}
			} else {
				if (thrower instanceof EntityPlayerMP && this.field_70170_p == this.func_85052_h().field_70170_p && MMM.getBlockDistance(this.field_70165_t, this.field_70163_u,this.field_70161_v, thrower.field_70165_t, thrower.field_70163_u, thrower.field_70161_v) <= 16) {
					double vx = (this.field_70165_t - thrower.field_70165_t) * 0.05* this.skill3;
					double vy = (this.field_70163_u - thrower.field_70163_u) * 0.05* this.skill3;
					double vz = (this.field_70161_v - thrower.field_70161_v) * 0.05* this.skill3;
					TrivialThoughts.network.sendTo(new PlayerMotion(vx, vy, vz), (EntityPlayerMP) thrower);
				}
			}
			break;
		case 2:// 吸血鬼
			break;
		case 1:// 蜘蛛皇后
			break;
		}
	}
	/**
	 * Children start at this potion's spot, 0.5 higher, with upward speed 0.4. Horizontal speed is
	 * 0.4 along one axis for children 0–3, or on both axes for the diagonals 4–7, so diagonal
	 * children move about 0.57 sideways and fly further. Each copies `red`, `yellow` and `blue`
	 * and is flagged `small`. The constructor receives the full `attack` as its magic argument
	 * before `attack` itself is cut.
	 */
	public void spawnSplitPotions() {
		EntityAncientPotion[] potions=new EntityAncientPotion[8];
		for(int i=0;i<potions.length;i++){
			potions[i]=new EntityAncientPotion(this.field_70170_p, func_85052_h(), this.attack,ManaElements.Magic, this.ItemC);
			potions[i].field_70165_t = this.field_70165_t;
			potions[i].field_70163_u = this.field_70163_u+0.5F;
			potions[i].field_70161_v = this.field_70161_v;
			potions[i].field_70181_x = 0.4D;
			potions[i].red=this.red;
			potions[i].yellow=this.yellow;
			potions[i].blue=this.blue;
			potions[i].attack=(int) (this.attack*0.2F);
			potions[i].small=true;
		}
		potions[0].field_70159_w=0.4D;
		potions[1].field_70159_w=-0.4D;
		potions[0].field_70179_y=0D;
		potions[1].field_70179_y=0D;

		potions[2].field_70159_w=0D;
		potions[3].field_70159_w=0D;
		potions[2].field_70179_y=0.4D;
		potions[3].field_70179_y=-0.4D;
		
		potions[4].field_70159_w=0.4D;
		potions[4].field_70179_y=0.4D;
		potions[5].field_70159_w=0.4D;
		potions[5].field_70179_y=-0.4D;
		potions[6].field_70159_w=-0.4D;
		potions[6].field_70179_y=-0.4D;
		potions[7].field_70159_w=-0.4D;
		potions[7].field_70179_y=0.4D;
		// All eight are spawned only after every one is set up; the caller limits this to the
		// server.
		for(int i=0;i<potions.length;i++){
			this.field_70170_p.func_72838_d(potions[i]);
		}
	}
}

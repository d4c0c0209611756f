/*
 * Works out the damage a player's hit deals to a living target, rewriting the ammount field in
 * place and sending each step to the player as a chat message built from TT text keys. The static
 * damageTest method first handles special cases: an empty hand, a self-hit, blacklisted items,
 * targets that refuse this player, and thorns. Otherwise many effect systems add their bonuses
 * into one shared AttackEffect. Those bonuses become flat additions and a single multiplier.
 * Difficulty, level gap, penetration, shields and defense then reduce the figure, it is clamped to
 * a cap, and the target's drop rate is raised from the player's treasure stat.
 */
package dordetro.trivialthoughts;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ai.DynamicHatred;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.api.ILegendEntity;
import project.studio.manametalmod.api.addon.aether.EventAetherM3;
import project.studio.manametalmod.api.addon.tconstructs.TConstructCore;
import project.studio.manametalmod.api.weapon.IFXItem;
import project.studio.manametalmod.archeology.ArcheologyCore;
import project.studio.manametalmod.battle.ArmorEffect;
import project.studio.manametalmod.battle.BattleType;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.battle.WeaponEffect;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.card.UseWeaponResult;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.GameDifficult;
import project.studio.manametalmod.core.IJobAdvEntity;
import project.studio.manametalmod.core.SpiritualPower;
import project.studio.manametalmod.damagesystem.DamageSystemEvent;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionData;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.casting.CastingEffect;
import project.studio.manametalmod.produce.cuisine.FoodSystem;
import project.studio.manametalmod.rpg.ItemStrengthenHelp;
import project.studio.manametalmod.rpg.QuenchingJadeCore;
import project.studio.manametalmod.specialization.EventSpecialization;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.SpellType;

public class DamageTest
{
	public final EntityLivingBase entity;
	public final DamageSource source;
	/**
	 * The entity being hit. Every target-side value (its NBT root, level, penetration defense,
	 * shields, defense, boss status) is read from this entity.
	 */
	public final EntityLivingBase entityLiving;
	/**
	 * Running damage value: set by the constructor, changed by each step of damageTest, and left
	 * holding the final figure.
	 */
	public float ammount;
	
	public DamageTest(EntityLivingBase entity, DamageSource source, float ammount,EntityLivingBase entityLiving)
	{
		super();
		this.entityLiving=entityLiving;
		this.entity = entity;
		this.source = source;
		this.ammount = ammount;
	}

	/**
	 * The source's entity must be an EntityPlayer, because it is cast without a check. The full
	 * calculation and the drop-rate update run only when both NBT roots are found. The early
	 * returns below either leave ammount as it was passed in or force it to a fixed value.
	 */
	public  static void damageTest(DamageTest eevee)
	{
		Random random=eevee.entityLiving.field_70170_p.field_73012_v;
		EntityPlayer player=(EntityPlayer) eevee.source.func_76346_g();
		ItemStack item = player.func_71045_bC();
		// 暴击率
		int critBase = 0;
		// 攻击倍率
		float Attack = 1.0F;
		boolean cantrigger = true;
		boolean canInfluencesDamage = true;
		AttackEffect data = new AttackEffect();
		float hp_blood = 0;
		// Damage cap: starts at the global config value and becomes the second-tier value after a
		// second career transfer. Effect and career bonuses then raise it before the final clamp.
		float max_attack_damage = (float) M3Config.GlobalMaxDamage;
		int PenetrationBase = 0;
		
		// The crit roll is drawn up front, in the range 0 to 99, from the target world's random. A
		// crit happens when the roll is below the capped crit chance, so a chance of 100 always
		// crits.
		int CritGame = random.nextInt(100);// 暴击判定
		boolean doCrit = false;// 暴击

		ManaMetalModRoot rootPlayer = MMM.getEntityNBT(player);
		ManaMetalModRoot rootTarget = MMM.getEntityNBT(eevee.entityLiving);
		eevee.entityLiving.func_70658_aO();
		
	    boolean isDarkPower=false;
	    int goldPower=0;
	    ManaElements Elements=null;
	    SpellType type=null;
	    WeaponType attackType=MMM.getWeaponTypeSource(item, eevee.source);
	    
		boolean isBoss=MMM.isEntityBoss(eevee.entityLiving);
	    boolean isLegendEntity=eevee.entityLiving instanceof ILegendEntity;
	    
		MMM.addMessage(player,TT.getText("damagetest20"),new Object[]{eevee.ammount});
		
		// With nothing in hand the hit is fixed at 1, and no later step runs, including the
		// drop-rate update.
		if(item==null)
		{
			eevee.ammount=1.0F;
			MMM.addMessage(player,TT.getText("damagetest0"));
			return;
		}
			
		if (rootPlayer != null && rootTarget != null)
		{

		// Outside creative mode, a player under potionPlayerDef returns here with ammount
		// unchanged.
		if (!MMM.isPlayerCreativeMode(player)&&PotionEffectM3.isPotion(rootPlayer, PotionM3.potionPlayerDef))
		{
			return;
		}
		
			if (player == eevee.entityLiving)// 自己打自己什么都不会发生
			{
				eevee.ammount = 0;
				MMM.addMessage(player,TT.getText("damagetest1"));
				return;
			}

			// Blacklisted items deal exactly the Integer mapped to the item and skip every bonus
			// and reduction.
			if (item != null&&ManaMetalAPI.ItemDamageBlackList.containsKey(item.func_77973_b()))
			{
				eevee.ammount=(Integer) ManaMetalAPI.ItemDamageBlackList.get(item.func_77973_b());
				MMM.addMessage(player,TT.getText("damagetest2"),new Object[]{ManaMetalAPI.ItemDamageBlackList.get(item.func_77973_b())});
				return;
			}
			
			// Targets that reject this player, judged on whether the career has its second
			// transfer, take a flat 1 damage.
			if (eevee.entityLiving instanceof IJobAdvEntity)
			{
				IJobAdvEntity jobAdvEntity = (IJobAdvEntity) eevee.entityLiving;
				if (!(jobAdvEntity.canPlayerAttackThis(player, rootPlayer.carrer.isTransfer2())))
				{
					eevee.ammount = 1;
					MMM.addMessage(player,TT.getText("damagetest3"));
					return;
				}
			}

		UseWeaponResult resultUse=MMM.playerCanUseWeapon(player, rootPlayer);
		if(resultUse == UseWeaponResult.fail)
		{
			return;
		}

			// Thorns reflections skip every bonus. They deal zero beyond a distance of 4;
			// otherwise they are capped at 100 per career level, so a level 20 player reflects at
			// most 2000.
			if (eevee.source.field_76373_n != null && eevee.source.field_76373_n.equals("thorns"))
			{
				//反伤上限
				int thornsCap=100*rootPlayer.carrer.getLv();
				
				if(player.func_70032_d(eevee.entityLiving)>4.0F)
				{
					eevee.ammount = 0;
					MMM.addMessage(player,TT.getText("damagetest4"));
					return;
				}
				if(eevee.ammount>thornsCap)
				{
					eevee.ammount = thornsCap;
					MMM.addMessage(player,TT.getText("damagetest5"));
				}
				return;
			}
			// Weapons that TConstructCore recognises have their incoming damage multiplied by 12
			// before anything is added.
			if(MMM.isTinkersConstruct&&TConstructCore.isTCWeapon(item))
			{
				eevee.ammount*=12;
				MMM.addMessage(player,TT.getText("damagetest6"));
			}
			
			// A balance entry adds flat attack and overrides the weapon type and the spell type
			// that the effect hooks and the switch below see.
			if (ManaMetalAPI.ItemAttackBalance.containsKey(item.func_77973_b()))
			{
				BattleType typebattle=ManaMetalAPI.ItemAttackBalance.get(item.func_77973_b());
				eevee.ammount += typebattle.attack;
				MMM.addMessage(player,TT.getText("damagetest7"),new Object[]{ManaMetalAPI.ItemAttackBalance.get(item.func_77973_b()).attack});
				attackType=typebattle.type;
				type=typebattle.spellTypeBase;
			}
			
			if (MMM.isAether)
			{
				EventAetherM3.doEffectAttack(data, player);
			}
			
			// The target is recorded as last attacked and magicReliefTemp is cleared on every hit
			// that gets this far.
			rootPlayer.carrer.lastAttackTarget=eevee.entityLiving;
			rootPlayer.mana.magicReliefTemp = 0;

			if(rootPlayer.carrer.isTransfer2())
			{
				max_attack_damage=(float) M3Config.GlobalMaxDamage2;
			}
		
		// Element sources override spell, element, weapon type and both flags. cantrigger gates
		// the on-hit hooks, and canInfluencesDamage gates the multiplier stage.
		if(eevee.source instanceof EntityDamageSourceElement)
		{
			EntityDamageSourceElement elementSource=(EntityDamageSourceElement) eevee.source;
			type=elementSource.spell;
			Elements=elementSource.Element;
			attackType=elementSource.weapon;
			cantrigger=elementSource.canTrigger;
			canInfluencesDamage=elementSource.canInfluencesDamage;
		}
			
			
			// Each hook below receives the same AttackEffect and adds into it. Its fields are
			// turned into damage only after the whole chain, in the switch and the summation that
			// follow.
			falseDoEffectAttackKit(player,data,cantrigger,eevee.entityLiving,eevee.source,eevee.ammount,rootPlayer,rootTarget);
			WeaponEffect.doEffectAttack(data,MMM.getWeaponToolMaterial(item), player, eevee.entityLiving, rootPlayer,rootTarget,eevee.source,eevee.ammount,cantrigger,item);
			EventSpecialization.doEffectAttack(data,player, eevee.entityLiving, rootPlayer, rootTarget,eevee.source,eevee.ammount,cantrigger,attackType);
			CastingEffect.doEffectAttack(data, item, player,cantrigger,attackType);
			DamageSystemEvent.doDamageAttack(data, player, eevee.source, rootPlayer, rootTarget);
			FoodSystem.doEffect(data, player, rootPlayer);
			ArmorEffect.doArmorData(data, player,eevee.entityLiving,rootPlayer, rootTarget,eevee.source,eevee.ammount,true);
			QuenchingJadeCore.doEffectAttack(data, item, player, cantrigger);
			PotionData.potionEffect(player, data, cantrigger, eevee.entityLiving, rootPlayer, rootTarget,attackType,true);
			ItemStrengthenHelp.getWeaponStarEvent(item, data, player,eevee.entityLiving,rootPlayer,rootTarget,eevee.source,eevee.ammount,cantrigger);
			SpiritualPower.doEffectAttack(data, player,eevee.entityLiving, rootPlayer, rootTarget);
			// Dark power also lets this hit ignore the target's normal shield further down.
			isDarkPower=ItemStrengthenHelp.darkPower(item, player,rootPlayer,data);
			AttackEffect.add(data, rootPlayer.carrer.effect_hotpot);
			EventSpell.attack(item, data, player, eevee.entityLiving, rootPlayer, rootTarget, eevee.source, eevee.ammount);
			ArcheologyCore.attack(data, player, eevee.entityLiving, eevee.source, rootPlayer, rootTarget);
			// Holding a weapon that matches the player's career adds 0.5 to the multiplier.
			if (CareerCore.testPlayerWeapon(player, CareerCore.getPlayerCarrer(player)))
				Attack += 0.5F;
			
			if (rootPlayer.carrer.isTransfer2()){
				// A second-transfer player adds 5 per level of the fifth entry in the second
				// spell-level array.
				eevee.ammount+=5*rootPlayer.carrer.getSpellLV_2()[4];
			}
			
			// The Gilded int tag adds 0.1 per level to the multiplier. At 3 or more it also
			// cancels the gold-shield reduction below.
			if (item.field_77990_d != null && item.field_77990_d.func_150297_b("Gilded", 3))
			{
				goldPower = item.field_77990_d.func_74762_e("Gilded");
				Attack += 0.1F * goldPower;
			}
			
			if (item.func_77973_b() instanceof IFXItem&&cantrigger)
			{
				IFXItem fxitem=(IFXItem) item.func_77973_b();
				fxitem.eventOnHit(data, player, eevee.entityLiving, eevee.source, rootPlayer, rootTarget, eevee.ammount,cantrigger);
			}
				
		int enchantmentLV=0;
		if(attackType!=null)
		{
			// The weapon type chooses which career attack stat and which base bonus from data are
			// added, and which attribute adds 1% per point to data.attack. Only the two physical
			// types read an enchantment level.
			switch(attackType)
			{
				case PhysicalMelee:
					enchantmentLV = EnchantmentHelper.func_77506_a(Enchantment.field_77338_j.field_77352_x, item);
					eevee.ammount += rootPlayer.carrer.getPhysicalAttack();
					eevee.ammount += data.attack_base_physical;
					data.attack+=0.01F*rootPlayer.carrer.getPowerPoint();
					break;
				case PhysicalRange:
					enchantmentLV = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, item);
					eevee.ammount += rootPlayer.carrer.getPhysicalAttack();
					eevee.ammount += rootPlayer.carrer.getArrowAttack();
					eevee.ammount += data.attack_base_physical;
					data.attack+=0.01F*rootPlayer.carrer.getAgilePoint();
					break;
				case Magic:
					eevee.ammount += rootPlayer.carrer.getMagicAttack();
					eevee.ammount += data.attack_base_magic;
					data.attack+=0.01F*rootPlayer.carrer.getIntelligencePoint();
					break;
				default:
					break;
			}
		}
			// Each enchantment level adds 5 flat damage and 0.1 to the multiplier; level 3 gives
			// +15 and +0.3.
			if(enchantmentLV>0)
			{
				eevee.ammount+=5*enchantmentLV;
				Attack+=0.1F*enchantmentLV;
			}

			// The cap first grows by its own fraction max_attack, then by the flat career bonus. A
			// cap of 1000 with max_attack 0.2 and a bonus of 50 becomes 1250.
			max_attack_damage += max_attack_damage*data.max_attack;
			max_attack_damage += rootPlayer.carrer.getMAXdamage();
				critBase += data.crit;
			Attack += data.attack;
			Attack += rootPlayer.carrer.getAttackMultiplier();
			hp_blood += data.hp_blood;
			PenetrationBase += data.penetration_base;
			eevee.ammount += data.attack_base;
			data.final_attack+=rootPlayer.carrer.finalDamage;
			// This assignment replaces the extra XP with this hit's value rather than adding to
			// it.
			rootPlayer.carrer.extra_xpadd = data.xp;
			data.career_increase += rootPlayer.carrer.career_increase;

		if(eevee.entityLiving instanceof IBossDisplayData)
			rootTarget.ManaEntityData.addbossRewardName(player, rootPlayer);
		
		if (eevee.entityLiving instanceof IDungeonBoss)
		{
			IDungeonBoss boss = (IDungeonBoss) eevee.entityLiving;
			if (boss.isBoss())
				rootTarget.ManaEntityData.addbossRewardName(player, rootPlayer);
		}
			
		// 致命一击
		int Crit = rootPlayer.crit.getCritProbability(critBase);
			// Crit chance comes from the player's crit data with critBase included and is capped
			// at 100. A crit adds to the multiplier the career crit damage, a constitution bonus
			// of 0.003 per point (capped at 1), the diet bonus when that system is on, and
			// data.critDamage.
			if(Crit>0)
			{

			if(Crit>100)Crit=100;
			
			if (CritGame < Crit)
			{
				doCrit = true;
				Attack += rootPlayer.carrer.getCritDamage();
				float atk=rootPlayer.carrer.getConPoint() * 0.003F;
				if(atk>1)atk=1;
				if(M3Config.UseBalancedDietSystem)
				atk+=rootPlayer.carrer.food_data[4]*0.01F;
				atk+=data.critDamage;
				Attack+=atk;
			}
			}
			
			// Boss and non-boss targets each get their own flat, multiplier and final bonuses, and
			// exactly one of these two sets applies.
			if(isBoss)
			{
				Attack += rootPlayer.carrer.boss_attackMultiplier;
				eevee.ammount += rootPlayer.carrer.boss_attack;
				data.final_attack+=rootPlayer.carrer.boss_final_attackMultiplier;
			}
			
			if (!isBoss)
			{
				Attack += rootPlayer.carrer.monster_attackMultiplier;
				eevee.ammount+= rootPlayer.carrer.monster_attack;
				data.final_attack+=rootPlayer.carrer.monster_final_attackMultiplier;
			}


		if(M3Config.SoloMode)
		{
			// Solo mode adds 0.5 to career_increase, which means 50% more damage after the
			// final-attack step.
			data.career_increase+=0.5F;
		}
		
	// The steps run in this order: multiply by Attack, grow by final_attack, grow by
	// career_increase, then add no_tack_damage unscaled. For example, 100 with Attack 1.5, final
	// 0.2 and career 0.1 becomes 150, then 180, then 198, before no_tack_damage is added. When the
	// flag is off these steps are skipped, but every reduction below still applies.
	if(canInfluencesDamage)
	{
		MMM.addMessage(player,TT.getText("damagetest10"),new Object[]{eevee.ammount,Attack,data.final_attack,data.career_increase,data.no_tack_damage});
		eevee.ammount *= Attack;
		eevee.ammount += eevee.ammount*data.final_attack;
		eevee.ammount += eevee.ammount*data.career_increase;
		eevee.ammount += data.no_tack_damage;
	}

			//游戏难度影响
		if(GameDifficult.getWorldDifficult().ordinal()>0)
		{
			// Each difficulty ordinal above zero removes 10%, so ordinal 3 leaves 70%.
			float reduction=(float) (0.1*(GameDifficult.getWorldDifficult().ordinal()));
			eevee.ammount *= (1.0F - reduction);
			MMM.addMessage(player,TT.getText("damagetest11"),new Object[]{1.0F - reduction});
		}

			// 等级差计算
		int playerLose = rootTarget.ManaEntityData.getLV() - rootPlayer.carrer.getLv();
			// Only a target above the player's level reduces damage: 5% per level of difference,
			// or 10% for legend entities. A gap of 4 removes 20%, or 40% against a legend entity.
			if (playerLose > 0)
			{
				if(isLegendEntity)
				{
					eevee.ammount -= eevee.ammount*playerLose * 0.1F;
					MMM.addMessage(player,TT.getText("damagetest12"),new Object[]{eevee.ammount*playerLose * 0.1F});
				}
				else
				{
				eevee.ammount -= eevee.ammount*playerLose * 0.05F;
				MMM.addMessage(player,TT.getText("damagetest13"),new Object[]{eevee.ammount*playerLose * 0.05F});
				}
			}

	// 穿透不足时按比例减伤
	if(rootTarget.ManaEntityData.getPenetrationDefense()>0&&(rootPlayer.carrer.getPenetrate()+PenetrationBase)<rootTarget.ManaEntityData.getPenetrationDefense())		
	{
		// When penetration falls short of the target's penetration defense, damage scales by their
		// ratio. Legend entities count the shortfall twice, so 0.6 becomes 0.2. The ratio is
		// floored at 0.3, so at most 70% is lost here.
		float penetrationDefense=rootTarget.ManaEntityData.getPenetrationDefense();
		float penetration=rootPlayer.carrer.getPenetrate()+PenetrationBase;
		float ratio=penetration/penetrationDefense;
		{
			if(isLegendEntity)
				ratio-=(1.0F-ratio);
			
			if (ratio > 1)
			{ratio = 1.0F;}

			if (ratio < 0.3F)
			{ratio = 0.3F;}
			
			eevee.ammount *= ratio;
			
			if(ratio<1.0)
			{
				MMM.addMessage(player,TT.getText("damagetest14"),new Object[]{1.0F-ratio});
			}
			
			}
		
	}
	
	// 目标护盾减伤
	if(eevee.entityLiving instanceof IEntityData)
	{
		// Shield index 0 is a fraction that dark power ignores. Index 1 is a gold shield scaled by
		// how far the gilded level is below 3; 0.1 with gilded 1 removes 20%. Each cut applies to
		// what the previous step left.
		IEntityData ie=(IEntityData)eevee.entityLiving;
		float shield=ie.getShield()[0];
		float gold_shield=ie.getShield()[1];
		if(shield>0&&!isDarkPower)
		{
			eevee.ammount -= shield *eevee.ammount;
			MMM.addMessage(player,TT.getText("damagetest15"),new Object[]{shield});
		}
			if(gold_shield>0&&goldPower<3)
			{
				eevee.ammount -= gold_shield*(3-goldPower)*eevee.ammount;
				MMM.addMessage(player,TT.getText("damagetest16"),new Object[]{gold_shield*(3-goldPower)});
			}
	}

		{
		// Defense removes its fraction of what remains, and the absolute tenacity effect then
		// keeps only 10%.
		if(rootTarget.ManaEntityData.getDefense()>0.0F)
		{
			eevee.ammount-=eevee.ammount*rootTarget.ManaEntityData.getDefense();
			MMM.addMessage(player,TT.getText("damagetest17"),new Object[]{rootTarget.ManaEntityData.getDefense()});
		}
		
		if(PotionEffectM3.isPotion(rootTarget, PotionM3.potionAbsoluteTenacity))
		{
			eevee.ammount*=0.1F;
			MMM.addMessage(player,TT.getText("damagetest18"));
		}
		
		// Infinity becomes the cap and NaN becomes 0 before the range checks, because NaN would
		// pass both comparisons unchanged.
		if(Float.isInfinite(eevee.ammount))
		{
			eevee.ammount=max_attack_damage;
		}
		if(Float.isNaN(eevee.ammount))
		{
			eevee.ammount=0;
		}
		if (eevee.ammount > max_attack_damage)
		{
			eevee.ammount = max_attack_damage;// 最大攻击
		}
		if (eevee.ammount < 0)
		{
			MMM.addMessage(player,TT.getText("damagetest19"),new Object[]{eevee.ammount});
			eevee.ammount = 0;
		}
		
		
		// Only positive damage adds threat, truncated to an int, and only on targets that keep a
		// dynamic hatred list.
		if(eevee.ammount>0&&eevee.entityLiving instanceof DynamicHatred)
		{
			DynamicHatred otboss=(DynamicHatred) eevee.entityLiving;
			otboss.addOTToList(player, (int) eevee.ammount);
		}
		
		}

		// Reached by every hit that passed the early returns, whether or not the multiplier stage
		// ran.
		player.func_130011_c(eevee.entityLiving);
		
		// Treasure sums the career drop rate, the effect and career temporary drops and the potion
		// drops, then scales by BaseTreasure. The target keeps the highest value offered, so its
		// drop never falls here.
		int treasure=rootPlayer.carrer.getDropRate()+data.drop_temp+rootPlayer.carrer.drop_temp;
		treasure+=PotionData.getDrop(PotionEffectM3.getPotions(rootPlayer));
		treasure=(int)(treasure*M3Config.BaseTreasure);
		if(treasure>rootTarget.ManaEntityData.drop)rootTarget.ManaEntityData.drop=treasure;

		}
		
	}

	/**
	 * Runs the armor kit check for the player, only when the hit may trigger effects.
	 */
	public static void falseDoEffectAttackKit(final EntityPlayer entityPlayer, final AttackEffect data,
			boolean cantrigger, final EntityLivingBase entityLiving,DamageSource source,float ammount, final ManaMetalModRoot rootPlayer,
			final ManaMetalModRoot rootTarget)
	{
		if(cantrigger)
		{
				ArmorEffect.isKit(entityPlayer);
		}
	}

		
}

// Stand-in for the host mod's NbtCareer (not rebuilt): career, level, attribute points, blood store and battle bonuses as plain stored values.
package project.studio.manametalmod.entity.nbt;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.EntityLivingBase;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.HumanReformMagic;
import project.studio.manametalmod.damagesystem.DamageType;

public class NbtCareer {
	public CareerCore career = CareerCore.None;
	public int careerLV = 1;
	public boolean isTransfer2;
	public boolean isTransfer3;
	public boolean dead;
	public boolean isDisabled;
	public int sendCount;

	public int powerPoint, agilePoint, intelligencePoint, conPoint;
	public int spellPoint;
	public int[] spellLV_1 = new int[8];
	public int[] spellLV_2 = new int[8];
	public int[] spellLV_3 = new int[8];
	public int[] food_data = new int[5];

	public int bloodData;
	public int bloodDataMax = 100;
	public int holyRelicsPoint;
	public int holyRelicsLegendPoint;
	public int SacrificialCeremonyCount;
	public final HumanReformMagic HRM = new HumanReformMagic();
	public final Set<DamageType> damageTypes = new HashSet<DamageType>();

	public EntityLivingBase lastAttackTarget;
	public double attackSpeedMax = 1.0D;
	public float healthRecovery = 1.0F;
	public int dropRate;
	public int drop_temp;
	public float defenseMultiplier;
	public float physicalAttack, arrowAttack, magicAttack;
	public float maxDamage, attackMultiplier, critDamage;
	public int penetrate;
	public float finalDamage;
	public float extra_xpadd;
	public float career_increase;
	public AttackEffect effect_hotpot = new AttackEffect();
	public float boss_attackMultiplier, boss_attack, boss_final_attackMultiplier;
	public float monster_attackMultiplier, monster_attack, monster_final_attackMultiplier;

	public int getLv() { return careerLV; }
	public boolean isTransfer2() { return isTransfer2; }
	public boolean isTransfer3() { return isTransfer3; }
	public boolean isDead() { return dead; }
	public void setDead(boolean v) { dead = v; }
	public int[] getSpellLV_2() { return spellLV_2; }
	public int getPowerPoint() { return powerPoint; }
	public int getAgilePoint() { return agilePoint; }
	public int getIntelligencePoint() { return intelligencePoint; }
	public int getConPoint() { return conPoint; }
	public float getHealthRecovery() { return healthRecovery; }
	public int getDropRate() { return dropRate; }
	public float getDefenseMultiplier() { return defenseMultiplier; }
	public float getPhysicalAttack() { return physicalAttack; }
	public float getArrowAttack() { return arrowAttack; }
	public float getMagicAttack() { return magicAttack; }
	public float getMAXdamage() { return maxDamage; }
	public float getAttackMultiplier() { return attackMultiplier; }
	public float getCritDamage() { return critDamage; }
	public int getPenetrate() { return penetrate; }

	public void addFood(int type) { addFood(type, 1); }
	public void addFood(int type, int count) { food_data[type] += count; }
	public void addBloodData(int v) { bloodData += v; }
	public void removeBlood(int v) { bloodData = Math.max(0, bloodData - v); }
	public void removeDamageType(DamageType type) { damageTypes.remove(type); }
	public void send2() { sendCount++; }
	public void sendtoplayer() { sendCount++; }
}

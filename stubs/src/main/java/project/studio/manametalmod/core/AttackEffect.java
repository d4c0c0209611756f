// Stand-in for the host mod's AttackEffect (not rebuilt): the bonuses gathered for one hit, as plain numbers that add up.
package project.studio.manametalmod.core;

public class AttackEffect {
	public float attack, attack_base, attack_base_magic, attack_base_physical;
	public float career_increase, final_attack, critDamage, hp_blood, max_attack, no_tack_damage, xp;
	public int crit, drop_temp, penetration_base;

	public static void add(AttackEffect to, AttackEffect from) {
		if (from == null) return;
		to.attack += from.attack;
		to.attack_base += from.attack_base;
		to.attack_base_magic += from.attack_base_magic;
		to.attack_base_physical += from.attack_base_physical;
		to.career_increase += from.career_increase;
		to.final_attack += from.final_attack;
		to.critDamage += from.critDamage;
		to.hp_blood += from.hp_blood;
		to.max_attack += from.max_attack;
		to.no_tack_damage += from.no_tack_damage;
		to.xp += from.xp;
		to.crit += from.crit;
		to.drop_temp += from.drop_temp;
		to.penetration_base += from.penetration_base;
	}
}

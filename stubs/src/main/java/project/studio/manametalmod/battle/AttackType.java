// Stand-in for the host mod's AttackType (not rebuilt): the host's special damage sources and the maker of element damage sources.
package project.studio.manametalmod.battle;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;

public class AttackType {
	public static final DamageSource HighlyToxic = new DamageSource("HighlyToxic");
	public static final DamageSource Kill = new DamageSource("Kill");
	public static final DamageSource SameLife = new DamageSource("SameLife");
	public static final DamageSource ChaosDamage = new DamageSource("ChaosDamage");
	public static final DamageSource AbsoluteDamage = new DamageSource("AbsoluteDamage");

	/** element may be a ManaElements or null (callers pass a plain or Entity-typed null). */
	public static EntityDamageSourceElement getDamage(Entity attacker, Object element, SpellType spell, WeaponType weapon,
			boolean canTrigger, boolean canInfluencesDamage) {
		return new EntityDamageSourceElement(attacker instanceof net.minecraft.entity.player.EntityPlayer ? "player" : "mob", attacker,
				element instanceof ManaElements ? (ManaElements) element : null, spell, weapon, canTrigger, canInfluencesDamage);
	}
}

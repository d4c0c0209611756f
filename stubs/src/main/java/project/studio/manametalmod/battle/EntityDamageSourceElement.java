// Stand-in for the host mod's EntityDamageSourceElement (not rebuilt): a damage source with an attacker, an element, a spell type and a weapon type.
package project.studio.manametalmod.battle;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;

public class EntityDamageSourceElement extends DamageSource {
	public final Entity attacker;
	public ManaElements Element;
	public SpellType spell;
	public WeaponType weapon;
	public boolean canTrigger;
	public boolean canInfluencesDamage;
	public boolean isPhantom;

	public EntityDamageSourceElement(String type, Entity attacker, ManaElements element, SpellType spell, WeaponType weapon,
			boolean canTrigger, boolean canInfluencesDamage) {
		super(type);
		this.attacker = attacker;
		this.Element = element;
		this.spell = spell;
		this.weapon = weapon;
		this.canTrigger = canTrigger;
		this.canInfluencesDamage = canInfluencesDamage;
	}

	@Override
	public Entity func_76346_g() { return attacker; }
}

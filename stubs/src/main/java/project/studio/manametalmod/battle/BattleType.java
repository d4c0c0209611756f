// Stand-in for the host mod's BattleType (not rebuilt): an item's attack bonus, weapon type and spell type.
package project.studio.manametalmod.battle;

import project.studio.manametalmod.spell.SpellType;

public class BattleType {
	public float attack;
	public WeaponType type;
	public SpellType spellTypeBase;

	public BattleType(float attack, WeaponType type, SpellType spellTypeBase) {
		this.attack = attack;
		this.type = type;
		this.spellTypeBase = spellTypeBase;
	}
}

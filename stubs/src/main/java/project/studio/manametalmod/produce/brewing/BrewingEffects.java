// Stand-in for the host mod's BrewingEffects (not rebuilt): effects a brewing ingredient adds; the
// potion ones carry an index into PotionM3.values(), the modifiers carry -1.
package project.studio.manametalmod.produce.brewing;

public enum BrewingEffects {
	RandomS(-1), TimeUP(-1), TimeDown(-1), LVUP(-1), LVDown(-1),
	Poisoning(-1), PoisonS(-1), Weak(-1), Withered(-1), Hunger(-1), Blood(-1),
	Health(0), Mana(1), Power(2), Defense(3);

	private final int effectID;

	BrewingEffects(int effectID) {
		this.effectID = effectID;
	}

	public int getEffectID() {
		return effectID;
	}
}

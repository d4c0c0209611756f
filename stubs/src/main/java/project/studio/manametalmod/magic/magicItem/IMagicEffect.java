// Stand-in for the host mod's IMagicEffect (not rebuilt): one item effect, a kind and an amount.
package project.studio.manametalmod.magic.magicItem;

public class IMagicEffect {
	private final MagicItemType type;
	private final float value;

	public IMagicEffect(MagicItemType type, float value) { this.type = type; this.value = value; }
	public MagicItemType getType() { return type; }
	public float getValue() { return value; }
}

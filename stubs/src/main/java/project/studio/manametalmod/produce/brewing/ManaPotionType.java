// Stand-in for the host mod's ManaPotionType (not rebuilt): what a potion item restores.
package project.studio.manametalmod.produce.brewing;

public enum ManaPotionType {
	Health, Mana
}

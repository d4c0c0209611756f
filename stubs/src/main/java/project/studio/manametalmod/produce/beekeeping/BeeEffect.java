// Stand-in for the host mod's BeeEffect (not rebuilt): special bee traits; a bee stack stores their ordinals
// in the "BeeEffect" int array.
package project.studio.manametalmod.produce.beekeeping;

public enum BeeEffect {
	coldresistant, nightwalk, anotherworld, eternallife
}

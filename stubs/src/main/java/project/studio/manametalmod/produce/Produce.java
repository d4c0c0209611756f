// Stand-in for the host mod's Produce (not rebuilt): the production skills a player levels.
package project.studio.manametalmod.produce;

public enum Produce {
	Farming, Cooking, Brewing, Beekeeping, Fishing, Casting, Textile, GemCraft, Dragon
}

// Stand-in for the host mod's BeeAttributes (not rebuilt): the numeric traits a bee stack stores in NBT by name.
package project.studio.manametalmod.produce.beekeeping;

public enum BeeAttributes {
	health, attack, resistance, efficiency, produce, mutation, pollination
}

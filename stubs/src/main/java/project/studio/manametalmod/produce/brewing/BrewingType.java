// Stand-in for the host mod's BrewingType (not rebuilt): the kind of brew a herb gives and a caldron holds.
package project.studio.manametalmod.produce.brewing;

public enum BrewingType {
	Red_Good, Blue_Good, Green_Good, Yellow_Good, Black_Bad
}

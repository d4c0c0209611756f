// Stand-in for the host mod's FluidType (not rebuilt): kinds of the host's mana fluids.
package project.studio.manametalmod.core;

public enum FluidType {
	Heal, Magic
}

// Stand-in for the host mod's ManaItemType (not rebuilt): kinds of the host's magic items.
package project.studio.manametalmod.core;

public enum ManaItemType {
	Core
}

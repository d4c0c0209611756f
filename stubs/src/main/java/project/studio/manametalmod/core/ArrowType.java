// Stand-in for the host mod's ArrowType (not rebuilt): kinds of ammunition.
package project.studio.manametalmod.core;

public enum ArrowType {
	arrow, crossbow_arrow
}

// Stand-in for the host mod's IArcheologyType (not rebuilt): kinds of archeology tools.
package project.studio.manametalmod.archeology;

public enum IArcheologyType {
	pickaxe, brush, key
}

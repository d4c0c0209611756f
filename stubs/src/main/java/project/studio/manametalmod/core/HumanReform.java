// Stand-in for the host mod's HumanReform (not rebuilt): body reform kinds.
package project.studio.manametalmod.core;

public enum HumanReform {
	None, Blood
}

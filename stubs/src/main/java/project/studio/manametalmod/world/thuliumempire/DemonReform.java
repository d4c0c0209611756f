// Stand-in for the host mod's DemonReform (not rebuilt): demon reforms a player can carry (None = empty slot).
package project.studio.manametalmod.world.thuliumempire;

public enum DemonReform {
	None, DemonArm, DemonEye, DemonHeart, DemonWing
}

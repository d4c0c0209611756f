// Stand-in for the host mod's DamageType (not rebuilt): lasting harm kinds a player can carry.
package project.studio.manametalmod.damagesystem;

public enum DamageType {
	Cold, Heat, Bleed, Poison
}

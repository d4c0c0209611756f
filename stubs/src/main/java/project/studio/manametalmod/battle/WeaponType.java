// Stand-in for the host mod's WeaponType (not rebuilt): kinds of attack.
package project.studio.manametalmod.battle;

public enum WeaponType {
	PhysicalMelee, PhysicalRange, Magic
}

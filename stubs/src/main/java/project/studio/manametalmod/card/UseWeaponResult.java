// Stand-in for the host mod's UseWeaponResult (not rebuilt): whether a player may use the held weapon.
package project.studio.manametalmod.card;

public enum UseWeaponResult {
    success, fail
}

// Stand-in (skeleton) for project.studio.manametalmod.battle.WeaponType.
package project.studio.manametalmod.battle;

public class WeaponType {
}

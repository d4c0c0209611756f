// Stand-in (skeleton) for project.studio.manametalmod.battle.WeaponEffect.
package project.studio.manametalmod.battle;

public class WeaponEffect {
}

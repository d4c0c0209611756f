// Stand-in (skeleton) for project.studio.manametalmod.battle.AttackType.
package project.studio.manametalmod.battle;

public class AttackType {
}

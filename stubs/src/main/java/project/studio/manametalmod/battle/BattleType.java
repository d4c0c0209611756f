// Stand-in (skeleton) for project.studio.manametalmod.battle.BattleType.
package project.studio.manametalmod.battle;

public class BattleType {
}

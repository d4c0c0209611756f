// Stand-in (skeleton) for project.studio.manametalmod.battle.ArmorEffect.
package project.studio.manametalmod.battle;

public class ArmorEffect {
}

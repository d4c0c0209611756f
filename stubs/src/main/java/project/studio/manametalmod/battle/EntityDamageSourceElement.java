// Stand-in (skeleton) for project.studio.manametalmod.battle.EntityDamageSourceElement.
package project.studio.manametalmod.battle;

public class EntityDamageSourceElement {
}

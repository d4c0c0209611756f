// Stand-in (skeleton) for project.studio.manametalmod.core.AttackEffect.
package project.studio.manametalmod.core;

public class AttackEffect {
}

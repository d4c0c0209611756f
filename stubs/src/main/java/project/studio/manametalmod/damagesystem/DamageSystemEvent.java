// Stand-in (skeleton) for project.studio.manametalmod.damagesystem.DamageSystemEvent.
package project.studio.manametalmod.damagesystem;

public class DamageSystemEvent {
}

// Stand-in (skeleton) for project.studio.manametalmod.damagesystem.DamageType.
package project.studio.manametalmod.damagesystem;

public class DamageType {
}

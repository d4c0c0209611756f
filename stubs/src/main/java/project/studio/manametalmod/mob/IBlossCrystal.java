// Stand-in (skeleton) for project.studio.manametalmod.mob.IBlossCrystal.
package project.studio.manametalmod.mob;

public class IBlossCrystal {
}

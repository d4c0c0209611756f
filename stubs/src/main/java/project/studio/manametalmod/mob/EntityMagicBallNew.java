// Stand-in (skeleton) for project.studio.manametalmod.mob.EntityMagicBallNew.
package project.studio.manametalmod.mob;

public class EntityMagicBallNew {
}

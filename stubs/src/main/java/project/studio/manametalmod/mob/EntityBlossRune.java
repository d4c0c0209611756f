// Stand-in (skeleton) for project.studio.manametalmod.mob.EntityBlossRune.
package project.studio.manametalmod.mob;

public class EntityBlossRune {
}

// Stand-in (skeleton) for project.studio.manametalmod.mob.Entity3DThrowable.
package project.studio.manametalmod.mob;

public class Entity3DThrowable {
}

// Stand-in (skeleton) for project.studio.manametalmod.mob.EntitySoulPhantom.
package project.studio.manametalmod.mob;

public class EntitySoulPhantom {
}

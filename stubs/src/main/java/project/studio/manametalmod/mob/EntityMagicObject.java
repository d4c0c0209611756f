// Stand-in (skeleton) for project.studio.manametalmod.mob.EntityMagicObject.
package project.studio.manametalmod.mob;

public class EntityMagicObject {
}

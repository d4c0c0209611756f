// Stand-in (skeleton) for project.studio.manametalmod.mob.EntityMagicPotion.
package project.studio.manametalmod.mob;

public class EntityMagicPotion {
}

// Stand-in (skeleton) for project.studio.manametalmod.spell.EntityGrassMan.
package project.studio.manametalmod.spell;

public class EntityGrassMan {
}

// Stand-in (skeleton) for project.studio.manametalmod.spell.SpellType.
package project.studio.manametalmod.spell;

public class SpellType {
}

// Stand-in (skeleton) for project.studio.manametalmod.spell.EventSpell.
package project.studio.manametalmod.spell;

public class EventSpell {
}

// Stand-in (skeleton) for project.studio.manametalmod.produce.brewing.BrewingEffects.
package project.studio.manametalmod.produce.brewing;

public class BrewingEffects {
}

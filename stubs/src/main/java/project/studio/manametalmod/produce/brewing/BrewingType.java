// Stand-in (skeleton) for project.studio.manametalmod.produce.brewing.BrewingType.
package project.studio.manametalmod.produce.brewing;

public class BrewingType {
}

// Stand-in (skeleton) for project.studio.manametalmod.blueprint.Schematic.
package project.studio.manametalmod.blueprint;

public class Schematic {
}

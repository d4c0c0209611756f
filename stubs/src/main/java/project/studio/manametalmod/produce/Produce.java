// Stand-in (skeleton) for project.studio.manametalmod.produce.Produce.
package project.studio.manametalmod.produce;

public class Produce {
}

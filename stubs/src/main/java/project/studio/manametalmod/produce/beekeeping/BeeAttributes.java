// Stand-in (skeleton) for project.studio.manametalmod.produce.beekeeping.BeeAttributes.
package project.studio.manametalmod.produce.beekeeping;

public class BeeAttributes {
}

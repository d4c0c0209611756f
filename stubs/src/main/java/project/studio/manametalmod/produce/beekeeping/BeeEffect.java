// Stand-in (skeleton) for project.studio.manametalmod.produce.beekeeping.BeeEffect.
package project.studio.manametalmod.produce.beekeeping;

public class BeeEffect {
}

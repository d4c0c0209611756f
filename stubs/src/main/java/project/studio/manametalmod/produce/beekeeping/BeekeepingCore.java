// Stand-in (skeleton) for project.studio.manametalmod.produce.beekeeping.BeekeepingCore.
package project.studio.manametalmod.produce.beekeeping;

public class BeekeepingCore {
}

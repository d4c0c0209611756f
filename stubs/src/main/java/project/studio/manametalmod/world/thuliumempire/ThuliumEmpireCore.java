// Stand-in (skeleton) for project.studio.manametalmod.world.thuliumempire.ThuliumEmpireCore.
package project.studio.manametalmod.world.thuliumempire;

public class ThuliumEmpireCore {
}

// Stand-in (skeleton) for project.studio.manametalmod.world.thuliumempire.ISoulEnergyUse.
package project.studio.manametalmod.world.thuliumempire;

public class ISoulEnergyUse {
}

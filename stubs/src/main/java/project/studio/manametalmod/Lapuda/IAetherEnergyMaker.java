// Stand-in (skeleton) for project.studio.manametalmod.Lapuda.IAetherEnergyMaker.
package project.studio.manametalmod.Lapuda;

public class IAetherEnergyMaker {
}

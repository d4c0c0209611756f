// Stand-in (skeleton) for project.studio.manametalmod.Lapuda.IAetherEnergyUse.
package project.studio.manametalmod.Lapuda;

public class IAetherEnergyUse {
}

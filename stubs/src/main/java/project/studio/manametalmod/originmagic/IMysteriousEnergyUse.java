// Stand-in (skeleton) for project.studio.manametalmod.originmagic.IMysteriousEnergyUse.
package project.studio.manametalmod.originmagic;

public class IMysteriousEnergyUse {
}

// Stand-in (skeleton) for project.studio.manametalmod.originmagic.IMysteriousEnergyMaker.
package project.studio.manametalmod.originmagic;

public class IMysteriousEnergyMaker {
}

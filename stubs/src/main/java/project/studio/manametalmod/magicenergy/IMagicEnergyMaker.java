// Stand-in (skeleton) for project.studio.manametalmod.magicenergy.IMagicEnergyMaker.
package project.studio.manametalmod.magicenergy;

public interface IMagicEnergyMaker {
}

// Stand-in (skeleton) for project.studio.manametalmod.magicenergy.IMagicEnergyUse.
package project.studio.manametalmod.magicenergy;

public interface IMagicEnergyUse {
}

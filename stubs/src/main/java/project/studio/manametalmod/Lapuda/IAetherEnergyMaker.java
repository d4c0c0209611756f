// Stand-in for the host mod's IAetherEnergyMaker (not rebuilt): a tile entity that is an aether-energy maker; its energy is kept as a MagicEnergy amount.
package project.studio.manametalmod.Lapuda;

import project.studio.manametalmod.magicenergy.MagicEnergy;

public interface IAetherEnergyMaker {
    MagicEnergy getEnergy();
}

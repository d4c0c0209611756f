// Stand-in for the host mod's IAetherEnergyUse (not rebuilt): a tile entity that is an aether-energy user; its energy is kept as a MagicEnergy amount.
package project.studio.manametalmod.Lapuda;

import project.studio.manametalmod.magicenergy.MagicEnergy;

public interface IAetherEnergyUse {
    MagicEnergy getEnergy();
}

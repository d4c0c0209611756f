// Stand-in for the host mod's IDarkEnergyUse (not rebuilt): a tile entity that takes dark energy, kept as a MagicEnergy amount.
package project.studio.manametalmod.dark_magic;

import project.studio.manametalmod.magicenergy.MagicEnergy;

public interface IDarkEnergyUse {
    boolean canImport();

    MagicEnergy getEnergy();
}

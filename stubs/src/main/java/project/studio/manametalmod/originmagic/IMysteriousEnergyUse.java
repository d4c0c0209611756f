// Stand-in for the host mod's IMysteriousEnergyUse (not rebuilt): a tile entity that is a mysterious-energy user; its energy is kept as a MagicEnergy amount.
package project.studio.manametalmod.originmagic;

import project.studio.manametalmod.magicenergy.MagicEnergy;

public interface IMysteriousEnergyUse {
    MagicEnergy getEnergy();
}

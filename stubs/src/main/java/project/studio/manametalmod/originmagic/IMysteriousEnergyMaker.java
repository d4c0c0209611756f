// Stand-in for the host mod's IMysteriousEnergyMaker (not rebuilt): a tile entity that is a mysterious-energy maker; its energy is kept as a MagicEnergy amount.
package project.studio.manametalmod.originmagic;

import project.studio.manametalmod.magicenergy.MagicEnergy;

public interface IMysteriousEnergyMaker {
    MagicEnergy getEnergy();
}

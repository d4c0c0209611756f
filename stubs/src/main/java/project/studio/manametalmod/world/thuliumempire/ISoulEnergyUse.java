// Stand-in for the host mod's ISoulEnergyUse (not rebuilt): a tile entity that stores soul energy.
package project.studio.manametalmod.world.thuliumempire;

import project.studio.manametalmod.magicenergy.MagicEnergy;

public interface ISoulEnergyUse {
	boolean canImportSoul();

	MagicEnergy getSoulEnergy();
}

// Stand-in for the host mod's IMagicEnergyUse (not rebuilt): a tile entity that takes magic energy.
package project.studio.manametalmod.magicenergy;

public interface IMagicEnergyUse {
    boolean needEnergy();

    void onImportEnergy();

    MagicEnergy getEnergy();

    int getMaxEnergy();
}

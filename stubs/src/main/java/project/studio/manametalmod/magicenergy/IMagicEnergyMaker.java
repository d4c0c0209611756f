// Stand-in for the host mod's IMagicEnergyMaker (not rebuilt): a tile entity that makes and hands out magic energy.
package project.studio.manametalmod.magicenergy;

import net.minecraft.tileentity.TileEntity;

public interface IMagicEnergyMaker {
    boolean canOut();

    int MaxOut(TileEntity tileEntity);

    int getMaxEnergy();

    MagicEnergy getEnergy();
}

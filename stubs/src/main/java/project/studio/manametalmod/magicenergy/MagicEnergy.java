// Stand-in for the host mod's MagicEnergy (not rebuilt): an energy amount that can be set, added, removed, moved and saved to NBT.
package project.studio.manametalmod.magicenergy;

import net.minecraft.nbt.NBTTagCompound;

public class MagicEnergy {
    public int Energy;

    public MagicEnergy(int energy) { Energy = energy; }

    public int getEnergy() { return Energy; }

    public void setEnergy(int energy) { Energy = energy; }

    public void addEnergy(int n) { Energy += n; }

    public void removeEnergy(int n) { Energy = Math.max(0, Energy - n); }

    // Moves up to max from source into this energy, no more than the user still has room for.
    public void moveEnergy(MagicEnergy source, IMagicEnergyUse user, int max) {
        int n = Math.min(Math.min(max, source.Energy), user.getMaxEnergy() - Energy);
        if (n <= 0) return;
        source.Energy -= n;
        Energy += n;
    }

    public void readFromNBT(NBTTagCompound nbt) { Energy = nbt.func_74762_e("MagicEnergy"); }

    public void writeToNBT(NBTTagCompound nbt) { nbt.func_74768_a("MagicEnergy", Energy); }
}

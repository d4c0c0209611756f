// Stand-in for the host mod's TileEntityFirePot (not rebuilt): a fire pot with its remaining fire time, which burns down by one each update and is saved as "firetime"; registered under its id as the host does.
package project.studio.manametalmod.survivalfactor;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityFirePot extends TileEntity {
    static {
        TileEntity.func_145826_a(TileEntityFirePot.class, "TileEntityFirePot");
    }

    public int firetime;

    public void func_145845_h() {
        if (firetime > 0) firetime--;
    }

    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74768_a("firetime", firetime);
    }

    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        firetime = nbt.func_74762_e("firetime");
    }
}

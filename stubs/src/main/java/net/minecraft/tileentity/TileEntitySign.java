// Stand-in for Minecraft 1.7.10's TileEntitySign (the host game, not rebuilt): four text lines, the editable flag and the editing player; lines saved as Text1..Text4.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class TileEntitySign extends TileEntity {
    public String[] field_145915_a = new String[] {"", "", "", ""};
    private boolean field_145916_j = true;
    private EntityPlayer field_145917_k;

    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        for (int i = 0; i < 4; i++) nbt.func_74778_a("Text" + (i + 1), field_145915_a[i]);
    }

    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        for (int i = 0; i < 4; i++) field_145915_a[i] = nbt.func_74779_i("Text" + (i + 1));
    }

    public void func_145913_a(boolean editable) {
        field_145916_j = editable;
        if (!editable) field_145917_k = null;
    }

    public boolean func_145914_a() { return field_145916_j; }

    public void func_145912_a(EntityPlayer player) { field_145917_k = player; }

    public EntityPlayer func_145911_b() { return field_145917_k; }
}

// Stand-in for the host mod's ContainerManaSteelF (not rebuilt): the container of a magic jade table tile entity.
package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

import project.studio.manametalmod.produce.gemcraft.TileEntityGemMagicJade;

public class ContainerManaSteelF extends Container {
    public TileEntityGemMagicJade te;

    public ContainerManaSteelF(InventoryPlayer playerInv, TileEntityGemMagicJade te) {
        this.te = te;
    }

    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }
}

// Stand-in for the host mod's ContainerItemTable (not rebuilt): the container of an item (weapon) table tile entity.
package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

import project.studio.manametalmod.tileentity.TileEntityItemUseTable;

public class ContainerItemTable extends Container {
    public TileEntityItemUseTable te;

    public ContainerItemTable(InventoryPlayer playerInv, TileEntityItemUseTable te) {
        this.te = te;
    }

    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }
}

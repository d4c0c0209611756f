// Stand-in for the host mod's IEquipmentStrengthenItem (not rebuilt): an item that strengthens the equipment in the item table.
package project.studio.manametalmod.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.tileentity.TileEntityItemUseTable;

public interface IEquipmentStrengthenItem {
    boolean canUse(ItemStack tool, ItemStack target, EntityPlayer player, TileEntityItemUseTable table);

    boolean effect(ItemStack tool, ItemStack target, EntityPlayer player, TileEntityItemUseTable table);
}

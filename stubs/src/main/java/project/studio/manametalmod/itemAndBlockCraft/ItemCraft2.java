// Stand-in for the host mod's ItemCraft2 (not rebuilt): the two table strengthening items as plain instances.
// Applying one writes its damage value into the target's NBT under its key ("forge_effect" / "quenching_jade").
package project.studio.manametalmod.itemAndBlockCraft;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.api.IEquipmentStrengthenItem;
import project.studio.manametalmod.tileentity.TileEntityItemUseTable;

public class ItemCraft2 {
	public static Item SilversmithHammer = new Strengthen("forge_effect").func_77655_b("SilversmithHammer");
	public static Item QuenchingJade = new Strengthen("quenching_jade").func_77655_b("QuenchingJade");

	public static class Strengthen extends Item implements IEquipmentStrengthenItem {
		public final String key;

		public Strengthen(String key) {
			this.key = key;
			func_77627_a(true);
		}

		public boolean canUse(ItemStack item, ItemStack target, EntityPlayer player, TileEntityItemUseTable table) {
			return item != null && target != null;
		}

		public boolean effect(ItemStack item, ItemStack target, EntityPlayer player, TileEntityItemUseTable table) {
			if (!target.func_77942_o())
				target.func_77982_d(new NBTTagCompound());
			target.func_77978_p().func_74768_a(key, item.func_77960_j());
			return true;
		}
	}
}

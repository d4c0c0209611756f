// Stand-in for the host mod's TileEntityHotPot (not rebuilt): a pot with ingredient slots and a cooking stage.
package project.studio.manametalmod.produce.cuisine;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileEntityHotPot extends TileEntity {
	public ItemStack[] items = new ItemStack[9];
	public int stage;

	public boolean canCook() {
		for (ItemStack stack : items)
			if (stack != null)
				return true;
		return false;
	}
}

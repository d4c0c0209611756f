// Stand-in for the host mod's TileEntityManaMetalInjection (not rebuilt): the injection altar's centre item and
// whether a run has started.
package project.studio.manametalmod.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileEntityManaMetalInjection extends TileEntity {
	public ItemStack[] items = new ItemStack[1];
	public boolean canStart;
}

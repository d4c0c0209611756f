// Stand-in for the host mod's TileEntityCrystalZ (not rebuilt): a transfer crystal: lock, item filter, source and
// target positions, cached stack, range and layer.
package project.studio.manametalmod.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileEntityCrystalZ extends TileEntity {
	public boolean isLock;
	public ItemStack target;
	public int[] posSource;
	public int[] posTarget;
	public boolean hasPosTarget;
	public ItemStack temp;
	public int range;
	public int layer;
}

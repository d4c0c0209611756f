// Stand-in for the host mod's TileEntityBeehive (not rebuilt): a hive with a queen slot (items[0]), stored bee,
// flower and mythical-animal counts and a work timer.
package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileEntityBeehive extends TileEntity {
	public ItemStack[] items = new ItemStack[10];
	public int bees;
	public int flowers;
	public boolean mythicalAnimal;
	public int time;

	public int beeCount() {
		return bees;
	}

	public int findFlowers() {
		return flowers;
	}

	public boolean hasBee() {
		return items[0] != null;
	}

	public boolean hasMythicalAnimal() {
		return mythicalAnimal;
	}
}

// Stand-in for the host mod's ItemMedical (not rebuilt): a medicine item whose damage value names the medicine.
package project.studio.manametalmod.produce;

import net.minecraft.item.Item;

public class ItemMedical extends Item {
	public ItemMedical() {
		func_77627_a(true);
	}
}

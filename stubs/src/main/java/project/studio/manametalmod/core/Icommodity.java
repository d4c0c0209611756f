// Stand-in for the host mod's Icommodity (not rebuilt): an item reward with a percent chance.
package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;

public class Icommodity {
	private final ItemStack item;
	private final int price;

	public Icommodity(ItemStack item, int price) { this.item = item; this.price = price; }
	public ItemStack getItem() { return item; }
	public int getPrice() { return price; }
}

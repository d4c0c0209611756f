// Stand-in (skeleton) for net.minecraft.item.ItemStack.
package net.minecraft.item;

public class ItemStack {
}

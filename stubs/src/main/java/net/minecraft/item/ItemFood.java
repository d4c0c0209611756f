// Stand-in (skeleton) for net.minecraft.item.ItemFood.
package net.minecraft.item;

public class ItemFood {
}

// Stand-in (skeleton) for net.minecraft.item.ItemShears.
package net.minecraft.item;

public class ItemShears {
}

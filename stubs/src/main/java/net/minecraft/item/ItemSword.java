// Stand-in (skeleton) for net.minecraft.item.ItemSword.
package net.minecraft.item;

public class ItemSword {
}

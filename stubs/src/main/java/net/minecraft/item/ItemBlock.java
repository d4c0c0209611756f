// Stand-in (skeleton) for net.minecraft.item.ItemBlock.
package net.minecraft.item;

public class ItemBlock {
}

// Stand-in (skeleton) for net.minecraft.item.Item.
package net.minecraft.item;

public class Item {
}

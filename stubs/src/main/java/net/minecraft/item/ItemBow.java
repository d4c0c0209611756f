// Stand-in (skeleton) for net.minecraft.item.ItemBow.
package net.minecraft.item;

public class ItemBow {
}

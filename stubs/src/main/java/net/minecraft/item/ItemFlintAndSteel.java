// Stand-in (skeleton) for net.minecraft.item.ItemFlintAndSteel.
package net.minecraft.item;

public class ItemFlintAndSteel {
}

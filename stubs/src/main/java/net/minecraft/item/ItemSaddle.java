// Stand-in (skeleton) for net.minecraft.item.ItemSaddle.
package net.minecraft.item;

public class ItemSaddle {
}

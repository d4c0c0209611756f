// Stand-in (skeleton) for net.minecraft.entity.item.EntityItem.
package net.minecraft.entity.item;

public class EntityItem {
}

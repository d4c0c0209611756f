// Stand-in (skeleton) for net.minecraft.entity.item.EntityFireworkRocket.
package net.minecraft.entity.item;

public class EntityFireworkRocket {
}

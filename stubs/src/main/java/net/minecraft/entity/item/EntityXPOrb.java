// Stand-in (skeleton) for net.minecraft.entity.item.EntityXPOrb.
package net.minecraft.entity.item;

public class EntityXPOrb {
}

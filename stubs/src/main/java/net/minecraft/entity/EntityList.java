// Stand-in (skeleton) for net.minecraft.entity.EntityList.
package net.minecraft.entity;

public class EntityList {
}

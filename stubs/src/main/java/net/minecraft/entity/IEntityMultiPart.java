// Stand-in (skeleton) for net.minecraft.entity.IEntityMultiPart.
package net.minecraft.entity;

public class IEntityMultiPart {
}

// Stand-in (skeleton) for net.minecraft.entity.passive.EntityTameable.
package net.minecraft.entity.passive;

public class EntityTameable {
}

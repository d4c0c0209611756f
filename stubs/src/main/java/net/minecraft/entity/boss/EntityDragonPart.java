// Stand-in (skeleton) for net.minecraft.entity.boss.EntityDragonPart.
package net.minecraft.entity.boss;

public class EntityDragonPart {
}

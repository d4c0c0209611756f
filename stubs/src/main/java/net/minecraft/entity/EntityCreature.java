// Stand-in for Minecraft 1.7.10's EntityCreature (the host game, not rebuilt): a mob whose path and target can be set; nothing
// here reads them back, so neither is kept.
package net.minecraft.entity;

import net.minecraft.pathfinding.PathEntity;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) {
        super(world);
    }

    public void func_70778_a(PathEntity p) {}

    public void func_70784_b(Entity target) {}
}

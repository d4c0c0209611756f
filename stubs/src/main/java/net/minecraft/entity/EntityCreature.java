// Stand-in for Minecraft 1.7.10's EntityCreature (the host game, not rebuilt): a mob that keeps a path and a target entity.
package net.minecraft.entity;

import net.minecraft.pathfinding.PathEntity;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    private PathEntity path;
    protected Entity field_70789_a;

    public EntityCreature(World world) {
        super(world);
    }

    public void func_70778_a(PathEntity p) { path = p; }

    public PathEntity func_70622_bZ() { return path; }

    public void func_70784_b(Entity target) { field_70789_a = target; }

    public Entity func_70777_m() { return field_70789_a; }
}

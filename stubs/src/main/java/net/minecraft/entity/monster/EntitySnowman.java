// Stand-in for Minecraft 1.7.10's EntitySnowman (the host game, not rebuilt): the snow golem.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntitySnowman extends EntityCreature implements net.minecraft.entity.passive.IAnimals {
    public EntitySnowman(World world) {
        super(world);
    }
}

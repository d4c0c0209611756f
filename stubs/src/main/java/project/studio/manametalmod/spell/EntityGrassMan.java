// Stand-in for the host mod's EntityGrassMan (not rebuilt): the grass man monster; a plain monster.
package project.studio.manametalmod.spell;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityGrassMan extends EntityMob {
    public EntityGrassMan(World world) {
        super(world);
    }
}

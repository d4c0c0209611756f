// Stand-in for the host mod's EntityDragonEgg (not rebuilt): a dragon egg creature; a plain living entity.
package project.studio.manametalmod.feeddragon;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityDragonEgg extends EntityLiving {
    public EntityDragonEgg(World world) {
        super(world);
    }
}

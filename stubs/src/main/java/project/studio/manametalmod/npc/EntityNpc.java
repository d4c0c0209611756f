// Stand-in for the host mod's EntityNpc (not rebuilt): a non-player character; its shop data lives in the entity's host record.
package project.studio.manametalmod.npc;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityNpc extends EntityLiving {
    public EntityNpc(World world) {
        super(world);
    }
}

// Stand-in for the host mod's EntitySoulPhantom (not rebuilt): a hostile soul phantom; a plain monster.
package project.studio.manametalmod.mob;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntitySoulPhantom extends EntityMob {
    public EntitySoulPhantom(World world) {
        super(world);
    }
}

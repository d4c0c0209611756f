// Stand-in for the host mod's MobChest (not rebuilt): a hostile chest monster whose size is kept in data watcher slot 16.
package project.studio.manametalmod.mob;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class MobChest extends EntityLiving implements IMob {
    public MobChest(World world) {
        super(world);
    }

    public void func_70799_a(int size) {
        field_70180_af.func_75692_b(16, Byte.valueOf((byte) size));
    }
}

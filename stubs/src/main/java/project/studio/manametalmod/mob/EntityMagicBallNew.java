// Stand-in for the host mod's EntityMagicBallNew (not rebuilt): a thrown magic ball aimed at a target; an impact on another entity deals its attack as magic damage and removes it.
package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

public class EntityMagicBallNew extends EntityThrowable {
    public int attack;
    public ManaElements elements;
    public int type;
    public Entity target;
    public int offset;
    public int spaceTextureID;

    public EntityMagicBallNew(World world) {
        super(world);
    }

    public EntityMagicBallNew(World world, EntityLivingBase thrower, int attack, ManaElements elements, int type, Entity target) {
        this(world, thrower, attack, elements, type, target, 0);
    }

    public EntityMagicBallNew(World world, EntityLivingBase thrower, int attack, ManaElements elements, int type, Entity target, int offset) {
        super(world, thrower);
        this.attack = attack;
        this.elements = elements;
        this.type = type;
        this.target = target;
        this.offset = offset;
    }

    public void setSpaceTextureID(int id) {
        spaceTextureID = id;
    }

    protected void func_70184_a(MovingObjectPosition hit) {
        if (field_70170_p.field_72995_K) return;
        if (hit.field_72308_g != null && hit.field_72308_g != func_85052_h()) hit.field_72308_g.func_70097_a(DamageSource.field_76376_m, attack);
        func_70106_y();
    }
}

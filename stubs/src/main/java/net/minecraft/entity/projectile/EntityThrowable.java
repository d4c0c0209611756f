// Stand-in for Minecraft 1.7.10's EntityThrowable (the host game, not rebuilt): a thrown entity; each update it
// looks for the first block (by ray trace) or collidable entity on its path, calls func_70184_a on a hit, then moves,
// slows by 1% and falls by func_70185_h. Its thrower is ignored for the first 5 ticks.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {
    private EntityLivingBase thrower;

    public EntityThrowable(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world);
        this.thrower = thrower;
        // Starts at the thrower's eye; vanilla also shifts the start 0.16 sideways and 0.1 down.
        func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
        float yaw = field_70177_z / 180.0F * (float) Math.PI, pitch = field_70125_A / 180.0F * (float) Math.PI;
        field_70159_w = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch) * 0.4F;
        field_70179_y = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch) * 0.4F;
        field_70181_x = -MathHelper.func_76126_a((field_70125_A + func_70183_g()) / 180.0F * (float) Math.PI) * 0.4F;
        func_70186_c(field_70159_w, field_70181_x, field_70179_y, func_70182_d(), 1.0F);
    }

    public EntityLivingBase func_85052_h() { return thrower; }

    protected float func_70182_d() { return 1.5F; }

    protected float func_70183_g() { return 0.0F; }

    protected float func_70185_h() { return 0.03F; }

    protected abstract void func_70184_a(MovingObjectPosition hit);

    /**
     * The inaccuracy argument is ignored; vanilla adds Gaussian spread scaled by it.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length == 0) return;
        field_70159_w = x / length * velocity;
        field_70181_x = y / length * velocity;
        field_70179_y = z / length * velocity;
        field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        field_70127_C = field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
    }

    /**
     * No ground-stuck state, water drag or base entity update as in vanilla.
     */
    public void func_70071_h_() {
        field_70169_q = field_70165_t; field_70167_r = field_70163_u; field_70166_s = field_70161_v;
        ++field_70173_aa;
        Vec3 from = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        Vec3 to = from.func_72441_c(field_70159_w, field_70181_x, field_70179_y);
        MovingObjectPosition hit = field_70170_p.func_147447_a(from, to, false, true, false);
        if (hit != null) to = hit.field_72307_f;
        double best = from.func_72438_d(to);
        Vec3 dir = Vec3.func_72443_a(field_70159_w, field_70181_x, field_70179_y).func_72432_b();
        Entity target = null;
        for (Object o : field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(Math.abs(field_70159_w) + 1, Math.abs(field_70181_x) + 1, Math.abs(field_70179_y) + 1))) {
            Entity e = (Entity) o;
            // Counts ticks since spawn, where vanilla counts ticks in the air.
            if (!e.func_70067_L() || e == thrower && field_70173_aa < 5) continue;
            Vec3 centre = Vec3.func_72443_a(e.field_70165_t, e.field_70163_u + e.field_70131_O / 2, e.field_70161_v);
            double along = (centre.field_72450_a - from.field_72450_a) * dir.field_72450_a + (centre.field_72448_b - from.field_72448_b) * dir.field_72448_b
                    + (centre.field_72449_c - from.field_72449_c) * dir.field_72449_c;
            if (along < 0 || along > best) continue;
            Vec3 nearest = from.func_72441_c(dir.field_72450_a * along, dir.field_72448_b * along, dir.field_72449_c * along);
            // Hit test uses a sphere around the centre; vanilla intersects the path with the
            // entity's box grown by 0.3.
            if (nearest.func_72438_d(centre) <= Math.max(e.field_70130_N, e.field_70131_O) / 2 + 0.3D) {
                best = along;
                target = e;
            }
        }
        if (target != null) hit = new MovingObjectPosition(target);
        if (hit != null) func_70184_a(hit);
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        field_70159_w *= 0.99D;
        field_70181_x *= 0.99D;
        field_70179_y *= 0.99D;
        field_70181_x -= func_70185_h();
    }
}

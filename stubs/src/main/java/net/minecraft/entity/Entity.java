// Stand-in for Minecraft 1.7.10's Entity (the host game, not rebuilt): position, motion, rotation, bounding box,
// world, id, fire, riding, flags, DataWatcher and Forge's entity data; save/load call the subclass NBT hooks.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityID;

    private int entityId = nextEntityID++;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public float field_70129_M;
    public float field_70138_W;
    public float field_70143_R;
    public boolean field_70145_X;
    public Random field_70146_Z = new Random();
    public Entity field_70153_n, field_70154_o;
    public int field_70173_aa;
    public int field_70172_ad;
    protected boolean field_70178_ae;
    protected DataWatcher field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    private int fire;
    private boolean sneaking, sprinting;
    private boolean field_83001_bt;
    private NBTTagCompound customEntityData;

    public Entity(World world) {
        this.field_70170_p = world;
        this.field_70180_af = new DataWatcher(this);
        func_70107_b(0, 0, 0);
        func_70088_a();
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(NBTTagCompound nbt) {
    }

    protected void func_70014_b(NBTTagCompound nbt) {
    }

    public int func_145782_y() { return entityId; }

    public void func_145769_d(int id) { entityId = id; }

    public UUID func_110124_au() { return field_96093_i; }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    /**
     * Unlike the game's tick, this moves the entity by its motion each tick and burning only
     * counts down, dealing no damage.
     */
    public void func_70071_h_() {
        field_70169_q = field_70165_t; field_70167_r = field_70163_u; field_70166_s = field_70161_v;
        field_70126_B = field_70177_z; field_70127_C = field_70125_A;
        ++field_70173_aa;
        if (fire > 0) --fire;
        if (field_70172_ad > 0) --field_70172_ad;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
    }

    /**
     * Shifts the position directly; the game's version also collides with blocks and sets the
     * on-ground flag.
     */
    public void func_70091_d(double dx, double dy, double dz) {
        func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x; field_70163_u = y; field_70161_v = z;
        float halfWidth = field_70130_N / 2.0F;
        field_70121_D.func_72324_b(x - halfWidth, y - field_70129_M, z - halfWidth, x + halfWidth, y - field_70129_M + field_70131_O, z + halfWidth);
    }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = x; field_70167_r = y; field_70166_s = z;
        field_70126_B = field_70177_z = yaw;
        field_70127_C = field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        func_70012_b(x, y, z, yaw, pitch);
    }

    public void func_70106_y() { field_70128_L = true; }

    protected void func_70076_C() { func_70106_y(); }

    public boolean func_70089_S() { return !field_70128_L; }

    /**
     * An unregistered class gives the raw word generic here, where the game translates
     * entity.generic.name.
     */
    public String func_70005_c_() {
        String s = EntityList.field_75626_c.get(getClass());
        return s == null ? "generic" : StatCollector.func_74838_a("entity." + s + ".name");
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(func_70092_e(x, y, z));
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity e) {
        return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v);
    }

    public float func_70032_d(Entity e) {
        return (float) Math.sqrt(func_70068_e(e));
    }

    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x; field_70181_x += y; field_70179_y += z;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean func_70075_an() { return true; }

    public boolean func_85031_j(Entity attacker) { return false; }

    public boolean func_85032_ar() { return field_83001_bt; }

    public boolean func_70067_L() { return false; }

    public boolean func_70104_M() { return false; }

    public void func_70100_b_(EntityPlayer player) {
    }

    public void func_70015_d(int seconds) {
        if (!field_70178_ae && fire < seconds * 20) fire = seconds * 20;
    }

    public boolean func_70027_ad() { return fire > 0; }

    public void func_70066_B() { fire = 0; }

    /**
     * Tests only the block at the floored position; the game checks water over the bounding box
     * and pushes the entity with the flow.
     */
    public boolean func_70090_H() {
        return field_70170_p != null && field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t),
                MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)).func_149688_o() == Material.field_151586_h;
    }

    public boolean func_70093_af() { return sneaking; }

    public void func_70095_a(boolean b) { sneaking = b; }

    public boolean func_70051_ag() { return sprinting; }

    public void func_70031_b(boolean b) { sprinting = b; }

    public void func_70078_a(Entity vehicle) {
        if (field_70154_o != null) field_70154_o.field_70153_n = null;
        field_70154_o = vehicle;
        if (vehicle != null) vehicle.field_70153_n = this;
    }

    /**
     * Plays nothing here; the game sends the sound through the world.
     */
    public void func_85030_a(String sound, float volume, float pitch) {
    }

    /**
     * Keys differ from the game's save format: position, motion and rotation are separate keys
     * rather than lists, and the UUID is one string rather than two longs.
     */
    public void func_70109_d(NBTTagCompound nbt) {
        nbt.func_74780_a("PosX", field_70165_t);
        nbt.func_74780_a("PosY", field_70163_u);
        nbt.func_74780_a("PosZ", field_70161_v);
        nbt.func_74780_a("MotionX", field_70159_w);
        nbt.func_74780_a("MotionY", field_70181_x);
        nbt.func_74780_a("MotionZ", field_70179_y);
        nbt.func_74776_a("Yaw", field_70177_z);
        nbt.func_74776_a("Pitch", field_70125_A);
        nbt.func_74776_a("FallDistance", field_70143_R);
        nbt.func_74777_a("Fire", (short) fire);
        nbt.func_74757_a("OnGround", field_70122_E);
        nbt.func_74778_a("UUID", field_96093_i.toString());
        if (customEntityData != null) nbt.func_74782_a("ForgeData", customEntityData);
        func_70014_b(nbt);
    }

    public void func_70020_e(NBTTagCompound nbt) {
        field_70159_w = nbt.func_74769_h("MotionX");
        field_70181_x = nbt.func_74769_h("MotionY");
        field_70179_y = nbt.func_74769_h("MotionZ");
        func_70012_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"), nbt.func_74760_g("Yaw"), nbt.func_74760_g("Pitch"));
        field_70143_R = nbt.func_74760_g("FallDistance");
        fire = nbt.func_74765_d("Fire");
        field_70122_E = nbt.func_74767_n("OnGround");
        if (nbt.func_74764_b("UUID")) field_96093_i = UUID.fromString(nbt.func_74779_i("UUID"));
        if (nbt.func_74764_b("ForgeData")) customEntityData = nbt.func_74775_l("ForgeData");
        func_70037_a(nbt);
    }

    public String toString() {
        return getClass().getSimpleName() + "[" + func_70005_c_() + ", id " + entityId + ", " + field_70165_t + ", " + field_70163_u + ", " + field_70161_v + "]";
    }
}

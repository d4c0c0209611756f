// Stand-in for Minecraft 1.7.10's EntityLivingBase (the host game, not rebuilt; every 20 ticks of age it also counts
// the host mod's own effects, PotionEffectM3, down by a second and ends them at 0): health (max from the attribute
// map), active potion effects in a map whose attribute modifiers are applied and removed with them, and damage
// that lowers health. Damage posts Forge's LivingAttackEvent, then LivingHurtEvent (its amount is dealt); healing
// posts LivingHealEvent (its amount is healed); a canceled event stops either.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ServersideAttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Damage, death, jumping and saving do less here than in the game, and several hooks are empty or
 * fixed.
 */
public abstract class EntityLivingBase extends Entity {
    private BaseAttributeMap attributeMap;
    protected final HashMap<Integer, PotionEffect> field_70713_bf = new HashMap<Integer, PotionEffect>();
    private float health;
    public int field_70771_an = 20;
    public float field_70759_as, field_70761_aq;
    protected boolean field_70703_bu;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    protected void func_110147_ax() {
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public BaseAttributeMap func_110140_aT() {
        if (attributeMap == null) attributeMap = new ServersideAttributeMap();
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute a) {
        return func_110140_aT().func_111151_a(a);
    }

    public float func_110143_aJ() { return health; }

    public void func_70606_j(float h) {
        health = Math.max(0.0F, Math.min(h, func_110138_aP()));
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70691_i(float amount) {
        LivingHealEvent heal = new LivingHealEvent(this, amount);
        if (!MinecraftForge.EVENT_BUS.post(heal) && health > 0.0F) func_70606_j(health + heal.amount);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // No hurt-time immunity check and no armor or potion reduction, unlike the game: the
        // LivingHurtEvent amount is dealt in full.
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || func_85032_ar() || health <= 0.0F) return false;
        field_70172_ad = field_70771_an;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (!MinecraftForge.EVENT_BUS.post(hurt) && hurt.ammount > 0.0F) func_70606_j(health - hurt.ammount);
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    public void func_70645_a(DamageSource source) {
        if (field_70170_p != null && !field_70170_p.field_72995_K) func_70628_a(source.func_76346_g() instanceof EntityPlayer, 0);
        // No LivingDeathEvent, looting fixed at 0, and removal at once, where the game first runs
        // a dying phase.
        func_70106_y();
    }

    protected void func_70628_a(boolean hitByPlayer, int looting) {
    }

    /**
     * Always 0 here; the game sums worn armor.
     */
    public int func_70658_aO() { return 0; }

    public boolean func_70067_L() { return !field_70128_L; }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    public boolean func_70617_f_() { return false; }

    protected void func_70664_aZ() {
        // No jump-boost bonus, sprint push or LivingJumpEvent, unlike the game.
        field_70181_x = 0.42D;
        field_70122_E = false;
    }

    public void func_71038_i() {
    }

    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    public void func_130011_c(Entity e) {
    }

    public boolean func_70685_l(Entity e) {
        // Uses the target's height times 0.85 where the game uses its eye height.
        return field_70170_p.func_147447_a(Vec3.func_72443_a(field_70165_t, field_70163_u + func_70047_e(), field_70161_v),
                Vec3.func_72443_a(e.field_70165_t, e.field_70163_u + e.field_70131_O * 0.85D, e.field_70161_v), false, true, false) == null;
    }

    public ItemStack func_70694_bm() { return null; }

    public void func_70071_h_() {
        super.func_70071_h_();
        func_70679_bo();
        // The host mod's own effects (PotionEffectM3) last TIME seconds: one is counted off every 20 ticks of age.
        if (field_70173_aa % 20 == 0) project.studio.manametalmod.MMM.getEntityNBT(this).potions.removeIf(e -> --e.TIME <= 0);
        func_70636_d();
    }

    public void func_70636_d() {
    }

    public void func_70612_e(float strafe, float forward) {
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
    }

    protected void func_70679_bo() {
        for (Integer id : new ArrayList<Integer>(field_70713_bf.keySet())) {
            PotionEffect e = field_70713_bf.get(id);
            if (e != null && !e.func_76455_a(this) && field_70713_bf.get(id) == e) {
                field_70713_bf.remove(id);
                func_70688_c(e);
            }
        }
    }

    public boolean func_82165_m(int id) { return field_70713_bf.containsKey(id); }

    public boolean func_70644_a(Potion p) { return field_70713_bf.containsKey(p.field_76415_H); }

    public PotionEffect func_70660_b(Potion p) { return field_70713_bf.get(p.field_76415_H); }

    public void func_70690_d(PotionEffect e) {
        PotionEffect old = field_70713_bf.get(e.func_76456_a());
        if (old != null) {
            old.func_76452_a(e);
            Potion p = Potion.field_76425_a[old.func_76456_a()];
            if (p != null) {
                p.func_111187_a(this, func_110140_aT(), old.func_76458_c());
                p.func_111185_a(this, func_110140_aT(), old.func_76458_c());
            }
        } else {
            field_70713_bf.put(e.func_76456_a(), e);
            Potion p = Potion.field_76425_a[e.func_76456_a()];
            if (p != null) p.func_111185_a(this, func_110140_aT(), e.func_76458_c());
        }
        func_70606_j(health);
    }

    public void func_82170_o(int id) {
        PotionEffect e = field_70713_bf.remove(id);
        if (e != null) func_70688_c(e);
    }

    public void curePotionEffects(ItemStack stack) {
        for (PotionEffect e : new ArrayList<PotionEffect>(field_70713_bf.values()))
            if (e.isCurativeItem(stack)) func_82170_o(e.func_76456_a());
    }

    protected void func_70688_c(PotionEffect e) {
        Potion p = Potion.field_76425_a[e.func_76456_a()];
        if (p != null) p.func_111187_a(this, func_110140_aT(), e.func_76458_c());
        func_70606_j(health);
    }

    public void func_70014_b(NBTTagCompound nbt) {
        // Only health and hurt time are saved; the game also saves potion effects and attributes.
        nbt.func_74776_a("HealF", health);
        nbt.func_74777_a("HurtTime", (short) field_70172_ad);
    }

    public void func_70037_a(NBTTagCompound nbt) {
        if (nbt.func_74764_b("HealF")) func_70606_j(nbt.func_74760_g("HealF"));
        field_70172_ad = nbt.func_74765_d("HurtTime");
    }
}

// Stand-in for Minecraft 1.7.10's Potion (the host game, not rebuilt): a potion type that registers itself in
// field_76425_a and carries attribute modifiers applied while its effect is active.
// The game's list has 32 slots and TrivialThoughts widens it by reflection, which works on Java 8 only; this
// stand-in runs on Java 17, where that reflection fails and is logged, so the list here has 256 slots, as
// 1.7.10 hosts on newer Java provide.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

public class Potion {
    public static final Potion[] field_76425_a = new Potion[256];
    public static final Potion field_76424_c = new Potion(1, false, 8171462).func_76390_b("potion.moveSpeed");
    public static final Potion field_76421_d = new Potion(2, true, 5926017).func_76390_b("potion.moveSlowdown");
    public static final Potion field_76419_f = new Potion(4, true, 4866583).func_76390_b("potion.digSlowDown");
    public static final Potion field_76440_q = new Potion(15, true, 2039587).func_76390_b("potion.blindness");
    public static final Potion field_76438_s = new Potion(17, true, 5797459).func_76390_b("potion.hunger");
    public static final Potion field_76436_u = new Potion(19, true, 5149489).func_76390_b("potion.poison");
    public static final Potion field_82731_v = new Potion(20, true, 3484199).func_76390_b("potion.wither");

    public final int field_76415_H;
    private String name = "";
    private final Map<IAttribute, AttributeModifier> modifiers = new LinkedHashMap<IAttribute, AttributeModifier>();

    protected Potion(int id, boolean bad, int color) {
        this.field_76415_H = id;
        field_76425_a[id] = this;
    }

    public Potion func_76390_b(String name) {
        this.name = name;
        return this;
    }

    public String func_76393_a() { return name; }

    public void func_76394_a(EntityLivingBase entity, int amplifier) {
    }

    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    public Potion func_111184_a(IAttribute attribute, String uuid, double amount, int operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), name, amount, operation));
        return this;
    }

    public void func_111187_a(EntityLivingBase entity, BaseAttributeMap map, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
            IAttributeInstance inst = map.func_111151_a(e.getKey());
            if (inst != null) inst.func_111124_b(e.getValue());
        }
    }

    public void func_111185_a(EntityLivingBase entity, BaseAttributeMap map, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
            IAttributeInstance inst = map.func_111151_a(e.getKey());
            if (inst != null) {
                AttributeModifier m = e.getValue();
                inst.func_111124_b(m);
                inst.func_111121_a(new AttributeModifier(m.func_111167_a(), name + " " + amplifier,
                        func_111183_a(amplifier, m), m.func_111169_c()));
            }
        }
    }

    public double func_111183_a(int amplifier, AttributeModifier m) {
        return m.func_111164_d() * (amplifier + 1);
    }

    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
    }
}

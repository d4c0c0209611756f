// Stand-in for Minecraft 1.7.10's PotionEffect (the host game, not rebuilt): potion id, duration, amplifier and
// ambient flag (Forge: milk cures it); each update runs the potion's effect when it is ready and counts the duration down.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class PotionEffect {
    private final int id;
    private int duration;
    private int amplifier;
    private boolean ambient;

    public PotionEffect(int id, int duration, int amplifier) {
        this(id, duration, amplifier, false);
    }

    public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
    }

    public void func_76452_a(PotionEffect o) {
        if (o.amplifier > amplifier) {
            amplifier = o.amplifier;
            duration = o.duration;
        } else if (o.amplifier == amplifier && duration < o.duration) {
            duration = o.duration;
        } else if (!o.ambient && ambient) {
            ambient = o.ambient;
        }
    }

    public boolean isCurativeItem(ItemStack stack) {
        return stack != null && stack.func_77973_b() == Items.field_151117_aB;
    }

    public int func_76456_a() { return id; }

    public int func_76459_b() { return duration; }

    public int func_76458_c() { return amplifier; }

    public boolean func_76455_a(EntityLivingBase entity) {
        if (duration > 0) {
            Potion p = Potion.field_76425_a[id];
            if (p != null && p.func_76397_a(duration, amplifier)) p.func_76394_a(entity, amplifier);
            --duration;
        }
        return duration > 0;
    }

    public String toString() {
        return "PotionEffect(" + id + " x " + amplifier + ", " + duration + " ticks)";
    }
}

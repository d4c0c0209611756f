// Stand-in for Minecraft 1.7.10's Enchantment (the host game, not rebuilt): the enchantments the mod reads, by id.
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment[] field_77331_b = new Enchantment[256];
    public static final Enchantment field_77338_j = new Enchantment(16, "damage.all");
    public static final Enchantment field_77337_m = new Enchantment(19, "knockback");
    public static final Enchantment field_77334_n = new Enchantment(20, "fire");
    public static final Enchantment field_77345_t = new Enchantment(48, "arrowDamage");
    public static final Enchantment field_77342_w = new Enchantment(51, "arrowInfinite");

    public final int field_77352_x;

    protected Enchantment(int id, String name) {
        this.field_77352_x = id;
        field_77331_b[id] = this;
    }
}

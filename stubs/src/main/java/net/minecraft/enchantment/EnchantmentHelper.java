// Stand-in for Minecraft 1.7.10's EnchantmentHelper (the host game, not rebuilt): enchantment levels read from an
// item's "ench" list (id, lvl); the attack helpers use the held item's sharpness (1.25 per level), knockback and
// fire aspect levels. Thorns-like reactions do nothing.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static int func_77506_a(int id, ItemStack stack) {
        if (stack == null || stack.func_77978_p() == null) return 0;
        NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound c = list.func_150305_b(i);
            if (c.func_74765_d("id") == id) return c.func_74765_d("lvl");
        }
        return 0;
    }

    public static float func_77512_a(EntityLivingBase attacker, EntityLivingBase target) {
        return func_77506_a(Enchantment.field_77338_j.field_77352_x, attacker.func_70694_bm()) * 1.25F;
    }

    public static int func_77507_b(EntityLivingBase attacker, EntityLivingBase target) {
        return func_77506_a(Enchantment.field_77337_m.field_77352_x, attacker.func_70694_bm());
    }

    public static int func_90036_a(EntityLivingBase attacker) {
        return func_77506_a(Enchantment.field_77334_n.field_77352_x, attacker.func_70694_bm());
    }

    public static void func_151384_a(EntityLivingBase user, Entity attacker) {
    }

    public static void func_151385_b(EntityLivingBase user, Entity target) {
    }
}

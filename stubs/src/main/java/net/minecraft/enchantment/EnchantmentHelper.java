// Stand-in (skeleton) for net.minecraft.enchantment.EnchantmentHelper.
package net.minecraft.enchantment;

public class EnchantmentHelper {
}

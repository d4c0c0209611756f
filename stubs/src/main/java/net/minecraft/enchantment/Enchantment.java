// Stand-in (skeleton) for net.minecraft.enchantment.Enchantment.
package net.minecraft.enchantment;

public class Enchantment {
}

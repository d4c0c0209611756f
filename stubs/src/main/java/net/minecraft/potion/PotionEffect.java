// Stand-in (skeleton) for net.minecraft.potion.PotionEffect.
package net.minecraft.potion;

public class PotionEffect {
}

// Stand-in (skeleton) for net.minecraft.util.DamageSource.
package net.minecraft.util;

public class DamageSource {
}

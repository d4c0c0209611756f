// Stand-in for the host mod's CastingEffect (not rebuilt): attack hook for cast equipment; the stand-in adds nothing.
package project.studio.manametalmod.produce.casting;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.AttackEffect;

public class CastingEffect {
	public static void doEffectAttack(AttackEffect data, ItemStack item, EntityPlayer player, boolean cantrigger, WeaponType type) {
	}
}

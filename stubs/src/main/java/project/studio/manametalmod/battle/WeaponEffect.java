// Stand-in for the host mod's WeaponEffect (not rebuilt): weapon hooks for a hit; the stand-in adds nothing.
package project.studio.manametalmod.battle;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class WeaponEffect {
	public static void doEffectAttack(AttackEffect data, Item.ToolMaterial material, EntityPlayer player, EntityLivingBase target,
			ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, DamageSource source, float amount, boolean canTrigger, ItemStack item) {
	}
}

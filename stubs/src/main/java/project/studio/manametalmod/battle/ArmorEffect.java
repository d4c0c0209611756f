// Stand-in for the host mod's ArmorEffect (not rebuilt): armor hooks for a hit; the stand-in adds nothing and knows no armor sets.
package project.studio.manametalmod.battle;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class ArmorEffect {
	public static void doArmorData(AttackEffect data, EntityPlayer player, EntityLivingBase target, ManaMetalModRoot rootPlayer,
			ManaMetalModRoot rootTarget, DamageSource source, float amount, boolean attack) {
	}

	public static boolean isKit(EntityPlayer player) { return false; }
}

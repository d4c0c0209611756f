// Stand-in for the host mod's SpiritualPower (not rebuilt): a hit hook; the stand-in adds nothing.
package project.studio.manametalmod.core;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class SpiritualPower {
	public static void doEffectAttack(AttackEffect data, EntityPlayer player, EntityLivingBase target,
			ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget) {
	}
}

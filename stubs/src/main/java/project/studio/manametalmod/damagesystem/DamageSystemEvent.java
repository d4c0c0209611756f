// Stand-in for the host mod's DamageSystemEvent (not rebuilt): a hit hook; the stand-in adds nothing.
package project.studio.manametalmod.damagesystem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class DamageSystemEvent {
	public static void doDamageAttack(AttackEffect data, EntityPlayer player, DamageSource source, ManaMetalModRoot rootPlayer,
			ManaMetalModRoot rootTarget) {
	}
}

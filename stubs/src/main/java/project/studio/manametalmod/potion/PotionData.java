// Stand-in for the host mod's PotionData (not rebuilt): hooks that let host effects change a hit; the stand-in adds nothing.
package project.studio.manametalmod.potion;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class PotionData {
	public static void potionEffect(EntityPlayer player, AttackEffect data, boolean canTrigger, EntityLivingBase target,
			ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, WeaponType type, boolean attack) {
	}

	public static int getDrop(List<PotionEffectM3> potions) { return 0; }
}

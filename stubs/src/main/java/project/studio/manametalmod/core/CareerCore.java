// Stand-in for the host mod's CareerCore (not rebuilt): the careers, the monster XP table by level, and the player's stored career.
package project.studio.manametalmod.core;

import net.minecraft.entity.player.EntityPlayer;
import project.studio.manametalmod.MMM;

public enum CareerCore {
	None, Swordsman, Samurai, Knight, Assassin, Archer, Gunner, BeastTrainer, Wizard, Summoner, Priest, Curseman;

	public static int[] LVMonsterXP = new int[100];
	static {
		for (int i = 0; i < LVMonsterXP.length; i++) LVMonsterXP[i] = 100 * (i + 1);
	}

	public static CareerCore getPlayerCarrer(EntityPlayer player) { return MMM.getEntityNBT(player).carrer.career; }

	public static boolean testPlayerWeapon(EntityPlayer player, CareerCore career) { return false; }
}

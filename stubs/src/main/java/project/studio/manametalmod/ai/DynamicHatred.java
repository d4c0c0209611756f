// Stand-in for the host mod's DynamicHatred (not rebuilt): an entity that keeps a threat list of players.
package project.studio.manametalmod.ai;

import net.minecraft.entity.player.EntityPlayer;

public interface DynamicHatred {
	void addOTToList(EntityPlayer player, int threat);
}

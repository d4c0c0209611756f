// Stand-in for the host mod's IJobAdvEntity (not rebuilt): an entity that only some players may hurt.
package project.studio.manametalmod.core;

import net.minecraft.entity.player.EntityPlayer;

public interface IJobAdvEntity {
	boolean canPlayerAttackThis(EntityPlayer player, boolean transfer2);
}

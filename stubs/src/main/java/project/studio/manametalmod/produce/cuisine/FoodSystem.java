// Stand-in for the host mod's FoodSystem (not rebuilt): attack hook for eaten food; the stand-in adds nothing.
package project.studio.manametalmod.produce.cuisine;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class FoodSystem {
	public static void doEffect(AttackEffect data, EntityPlayer player, ManaMetalModRoot root) {
	}
}

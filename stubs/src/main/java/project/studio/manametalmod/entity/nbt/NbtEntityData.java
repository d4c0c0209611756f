// Stand-in for the host mod's NbtEntityData (not rebuilt): an entity's level, fighting power, defence values, drop value and boss-reward names as plain state.
package project.studio.manametalmod.entity.nbt;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class NbtEntityData {
	public int LV;
	public int fightingPower;
	public float Defense;
	public int penetrationDefense;
	public int drop;
	public final List<String> bossRewardNames = new ArrayList<String>();

	public int getLV() { return LV; }
	public int getFightingPower() { return fightingPower; }
	public void setFightingPower(int v) { fightingPower = v; }
	public float getDefense() { return Defense; }
	public int getPenetrationDefense() { return penetrationDefense; }

	public void addbossRewardName(EntityPlayer player, ManaMetalModRoot root) {
		String name = player.func_70005_c_();
		if (!bossRewardNames.contains(name)) bossRewardNames.add(name);
	}
}

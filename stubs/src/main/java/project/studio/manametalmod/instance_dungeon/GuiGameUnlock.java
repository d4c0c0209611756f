// Stand-in for the host mod's GuiGameUnlock (not rebuilt): the lock-picking screen; keeps its parameters.
package project.studio.manametalmod.instance_dungeon;

import project.studio.manametalmod.client.GuiScreenBase;

public class GuiGameUnlock extends GuiScreenBase {
	public int difficulty, needtime, risk, x, y, z, num, damage;
	public boolean sendMessage;

	public GuiGameUnlock(int difficulty, int needtime, int risk, int x, int y, int z, boolean sendMessage, int num, int damage) {
		super(256, 177);
		this.difficulty = difficulty;
		this.needtime = needtime;
		this.risk = risk;
		this.x = x;
		this.y = y;
		this.z = z;
		this.sendMessage = sendMessage;
		this.num = num;
		this.damage = damage;
	}
}

// Stand-in for the host mod's InstanceDungeonDoorStyle (not rebuilt): the look shared by a set of dungeon doors.
package project.studio.manametalmod.instance_dungeon;

import java.util.Random;

public class InstanceDungeonDoorStyle {
	public static final int STYLES = 4;
	public int style;

	public void random(Random rand) {
		style = rand.nextInt(STYLES);
	}
}

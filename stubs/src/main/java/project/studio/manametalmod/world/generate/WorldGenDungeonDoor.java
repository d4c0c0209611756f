// Stand-in for the host mod's WorldGenDungeonDoor (not rebuilt): the door schematic (empty until set) and the
// six four-dungeon door sets; four_times places a portal bound to each dungeon, 8 blocks apart along x.
package project.studio.manametalmod.world.generate;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;

import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonDoorStyle;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.instance_dungeon.TileEntityInstanceDungeon;

public class WorldGenDungeonDoor {
	public static Schematic doorSchematic = new Schematic();
	public static List<InstanceDungeonType[]> fourDungeon = new ArrayList<InstanceDungeonType[]>();

	static {
		InstanceDungeonType[] all = InstanceDungeonType.values();
		for (int i = 0; i + 4 <= all.length && fourDungeon.size() < 6; i += 4)
			fourDungeon.add(new InstanceDungeonType[] { all[i], all[i + 1], all[i + 2], all[i + 3] });
	}

	public static void four_times(World world, int x, int y, int z, InstanceDungeonType[] types, InstanceDungeonDoorStyle style) {
		for (int i = 0; i < types.length; i++) {
			world.func_147465_d(x + i * 8, y, z, InstanceDungeonCore.InstanceDungeonPortal, 0, 2);
			world.func_147455_a(x + i * 8, y, z, new TileEntityInstanceDungeon(types[i]));
		}
	}
}

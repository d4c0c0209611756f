// Stand-in for the host mod's IDungeonBoss (not rebuilt): a dungeon mob that may be the dungeon's boss.
package project.studio.manametalmod.instance_dungeon;

public interface IDungeonBoss {
	boolean isBoss();
}

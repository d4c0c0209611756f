// Stand-in (skeleton) for project.studio.manametalmod.bosssummon.TileEntityBossSpawn.
package project.studio.manametalmod.bosssummon;

public class TileEntityBossSpawn {
}

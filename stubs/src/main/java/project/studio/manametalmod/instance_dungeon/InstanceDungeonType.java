// Stand-in for the host mod's InstanceDungeonType (not rebuilt): the instance dungeons, in the order the
// mod's building tool indexes them.
package project.studio.manametalmod.instance_dungeon;

public enum InstanceDungeonType {
	FireDungeon, WaterDungeon, GrassDungeon, IceDungeon, SkullDungeon, Pyramid, TheLostTemple,
	FeatherSnakeTemple, RoseTallTower, Stronghold, SkyTower, TheHeroTemple, SnakeLibrary, EarthDungeon,
	Mechanism, TheGodTemple, DuckVillage, LightDungeon, SteelFortress, WolfPalace, DarkDungeon, BlackCastle,
	SandDungeon, DragonDoor, GiantMaze, WhiteDragonTemple, FourSeasonsTemple, WhiteStonePalace, TrialTower
}

// Stand-in for the host mod's M3Config (not rebuilt): the host's settings as plain static fields with default values.
package project.studio.manametalmod.config;

public class M3Config {
	public static boolean DEBUG = false;
	public static boolean FunMod = false;
	public static boolean PotatoServer = false;
	public static boolean SeasonSystem = true;
	public static boolean SoloMode = false;
	public static boolean SurvivalFactor = true;
	public static boolean UseBalancedDietSystem = true;
	public static boolean UseBloodSystem = true;
	public static boolean UseDamageSystem = true;
	public static double BaseTreasure = 1.0D;
	public static double GlobalMaxDamage = 10000.0D;
	public static double GlobalMaxDamage2 = 100000.0D;
	public static int MaxGuaranteedLootPointBase = 100;
	public static int MaxGuaranteedLootPointLegend = 300;
	public static int WorldGardenID = 20;
	public static int WorldInstanceDungeonID = 21;
}

/*
 * Holds every setting of the mod as public static fields, which other classes read once a ttConfig
 * object has been constructed during preInit. The constructor opens Forge's suggested config file
 * and calls load. load fetches each key from either the general or the clean category, giving a
 * default and a comment, and then saves. Fetching a key that is missing from the file creates it
 * with its default, so the save writes out a complete file. Field names and stored keys don't
 * always match, and only the key strings tie a user's saved values to the fields.
 */
package dordetro.trivialthoughts;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.Arrays;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

import org.apache.logging.log4j.Logger;

public class ttConfig {
	/**
	 * Set only by the constructor; load() uses it without a null check, so a ttConfig must have
	 * been built before load() is called.
	 */
	private static Configuration config;
	private static Logger logger;
	
	/**
	 * Twelve entries, all true once the constructor has run, used as the default for the powerups
	 * list.
	 */
	public static boolean[] powerupsDefault = new boolean[12];
    public static boolean waila;
	public static boolean isItemLoader;
	public static boolean isBlockLoader;
	public static boolean isEntityLoader;
	public static boolean PotionSynthesis;
	/**
	 * Potion IDs read with no range check; the defaults 118 to 127 fall inside the 256-slot Potion
	 * array that TrivialThoughts sets up in preInit, while a value of 256 or more would not.
	 */
	public static int jumpjumpwolf;
	public static int mountain;
	public static int music;
	public static int excited;
	public static int Addiction;
	public static int Irritability;
	public static int Puny;
	public static int Empty;
	public static int Withdrawal;
	public static int HappyPacMan;
	public static int MPCConsume;
	public static int MPCOutput;
	/**
	 * Defaults are 1500 and 8; both are plain ints read with no range check.
	 */
	public static int entityspawnnumber;
	public static int entityspawnrange;
	public static boolean signaction;
	/**
	 * Lists of registry names that are empty by default; TrivialThoughts.postInit skips the
	 * matching pass while a list is empty.
	 */
	public static String[] addDungeonItemForConfig;
	public static String[] FoodRootBlackListForConfig;
    /**
     * A flat list read as pairs by TrivialThoughts.addFoodRootList, the rotting item first and its
     * remnant second; an odd final entry is ignored there.
     */
    public static String[] FoodRootList;
    public static boolean damageTest;
    public static boolean saddle;
    public static boolean magicjadeupgui;
    public static boolean Archeologygui;
    public static boolean Tablegui;
    public static boolean WailaSynchronous;
    public static boolean BlockGemCraft;
    public static boolean[] powerups;
    public static boolean ContinuousAttacks;
    public static boolean XPOrbIntensifier;
    //Clean
    public static boolean isclean;
    /**
     * Both values are in ticks: the default interval of 72000 is one hour at 20 ticks per second,
     * and the 300-tick reminder is 15 seconds.
     */
    public static int interval;
    public static int reminder;
    //item
    public static boolean item;
    public static boolean isentityitemblacklist;
    public static String[] entityitemblacklist;
    public static boolean isentityitemwhitelist;
    public static String[] entityitemwhitelist;
    //animal
    public static boolean animal;
    public static boolean invincibleanimal;
    public static boolean customnamedanimals;
    public static boolean isanimalblacklist;
    public static String[] animalblacklist;
    public static boolean isanimalwhitelist;
    public static String[] animalwhitelist;
    //monster
    public static boolean monster;
    public static boolean BOSS;
    public static boolean dungeonmob;
    public static boolean cleanNoDespawnRequired;
    public static boolean ismonsterblacklist;
    public static String[] monsterblacklist;
    public static boolean ismonsterwhitelist;
    public static String[] monsterwhitelist;
    //quantitythreshold
    public static boolean isquantitythreshold;
    /**
     * Used together with isquantitythreshold, with a default of 10000 entities.
     */
    public static int quantitythreshold;

	/**
	 * Order matters: powerupsDefault must be filled before load() so the powerups default is all
	 * true, and config must exist before load() reads from it.
	 */
	public ttConfig(FMLPreInitializationEvent event) {
		Arrays.fill(powerupsDefault,true);
		logger = event.getModLog();
		// getSuggestedConfigurationFile gives this mod's own file in FML's config directory, and
		// config.load parses it before any value is read.
		config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		load();
	}

	/**
	 * Each config.get returns the stored property when the key exists and otherwise creates it
	 * with the default; the comment passed in is attached to it. Calling load again later
	 * reassigns every field from the Configuration held in memory, not from disk, because only the
	 * constructor calls config.load.
	 */
	public static void load() {
		String comment  = "Whether to enable compatibility with waila. default:true";
		// One comment variable is reassigned before each get, so each key's text has to be set
		// just above its own get.
		waila = config.get(Configuration.CATEGORY_GENERAL, "waila", true, comment).getBoolean();
		comment  = "Is it allowed to register Items. Warning: You should not adjust this arbitrarily before understanding the registration concept. default:true";
		isItemLoader =config.get(Configuration.CATEGORY_GENERAL,"isItemLoader", true, comment).getBoolean();
		comment  = "Is it allowed to register Blosks. Warning: You should not adjust this arbitrarily before understanding the registration concept. default:true";
		isBlockLoader =config.get(Configuration.CATEGORY_GENERAL,"isBlockLoader", true, comment).getBoolean();
		comment  = "Is it allowed to register Entitys. Warning: You should not adjust this arbitrarily before understanding the registration concept. default:true";
		isEntityLoader =config.get(Configuration.CATEGORY_GENERAL,"isEntityLoader", true, comment).getBoolean();
		comment  = "Whether or not to turn on PotionSynthesis. default:true";
		// Stored under the key PotionSynthesi, not the field name; changing a key string makes
		// existing files fall back to the default for that setting.
		PotionSynthesis =config.get(Configuration.CATEGORY_GENERAL,"PotionSynthesi", true, comment).getBoolean();
		comment  = "JumpJumpWolf BUFFID. default:120";
		// The int keys carry an ID suffix that the fields drop, for example JumpJumpWolfID for
		// jumpjumpwolf.
		jumpjumpwolf =config.get(Configuration.CATEGORY_GENERAL,"JumpJumpWolfID", 120, comment).getInt();
		comment  = "Mountain BUFFID. default:121";
		mountain =config.get(Configuration.CATEGORY_GENERAL,"MountainID", 121, comment).getInt();
		comment  = "Music BUFFID. default:122";
		music =config.get(Configuration.CATEGORY_GENERAL,"MusicID", 122, comment).getInt();
		comment  = "Excited BUFFID. default:123";
		excited =config.get(Configuration.CATEGORY_GENERAL,"ExcitedID", 123, comment).getInt();
		comment  = "Addiction BUFFID. default:124";
		Addiction =config.get(Configuration.CATEGORY_GENERAL,"AddictionID", 124, comment).getInt();
		comment  = "Irritability BUFFID. default:125";
		Irritability =config.get(Configuration.CATEGORY_GENERAL,"IrritabilityID", 125, comment).getInt();
		comment  = "Puny BUFFID. default:126";
		Puny =config.get(Configuration.CATEGORY_GENERAL,"PunyID", 126, comment).getInt();
		comment  = "Empty BUFFID. default:127";
		Empty =config.get(Configuration.CATEGORY_GENERAL,"EmptyID", 127, comment).getInt();
		comment  = "Withdrawal BUFFID. default:119";
		Withdrawal =config.get(Configuration.CATEGORY_GENERAL,"WithdrawalID", 119, comment).getInt();
		comment  = "HappyPacMan BUFFID. default:118";
		HappyPacMan =config.get(Configuration.CATEGORY_GENERAL,"HappyPacManID", 118, comment).getInt();
		comment  = "Set the magic consumed by MPConverter.default:200";
		MPCConsume =config.get(Configuration.CATEGORY_GENERAL,"MPCConsume", 200, comment).getInt();
		comment  = "Set the magic output by MPConverter.default:80";
		MPCOutput =config.get(Configuration.CATEGORY_GENERAL,"MPCOutput", 80, comment).getInt();
		comment  = "Prevent entity generation when the number of entities within the range exceeds this value. default:1500";
		entityspawnnumber =config.get(Configuration.CATEGORY_GENERAL,"entityspawnnumber", 1500, comment).getInt();
		comment  = "Prevent entity generation when the number of entities within this range exceeds a certain value. default:8";
		entityspawnrange =config.get(Configuration.CATEGORY_GENERAL,"entityspawnrange", 8, comment).getInt();
		comment  = "Is it allowed to right click on the billboard to open the rear square. default:true";
		signaction =config.get(Configuration.CATEGORY_GENERAL,"signaction", true, comment).getBoolean();
		comment  = "Put the items corresponding to the registered names in the list into the list of allowed items in the dungeon";
		// An empty String array default creates the key with no entries.
		addDungeonItemForConfig =config.get(Configuration.CATEGORY_GENERAL,"addDungeonItemForConfig", new String[]{}, comment).getStringList();
		comment  = "Set which foods won't rot";
		FoodRootBlackListForConfig =config.get(Configuration.CATEGORY_GENERAL,"FoodRootBlackListForConfig", new String[]{}, comment).getStringList();
		comment  = "Decayed items are set in odd locations, and decaying remnants are set in even numbers";
		FoodRootList =config.get(Configuration.CATEGORY_GENERAL,"FoodRootList", new String[]{}, comment).getStringList();
		comment  = "After activation, when causing damage, a message will appear in the chat box indicating the composition of the damage. default:false";
		damageTest =config.get(Configuration.CATEGORY_GENERAL,"damageTest", false, comment).getBoolean();
		comment  = "Is it allowed for players to use saddles to carry or ride other players. default:true";
		saddle =config.get(Configuration.CATEGORY_GENERAL,"saddle", true, comment).getBoolean();
		comment  = "Enable the jewelry grinder to perform gemstone retrieval, this config is only valid on the client side. default:true";
		magicjadeupgui =config.get(Configuration.CATEGORY_GENERAL,"magicjadeupgui", true, comment).getBoolean();
		comment  = "default:false";
		Archeologygui =config.get(Configuration.CATEGORY_GENERAL,"Archeologygui", false, comment).getBoolean();
		comment  = "Whether or not to replace the Equip Enhancement Table GUI. default:true";
		Tablegui =config.get(Configuration.CATEGORY_GENERAL,"Tablegui", true, comment).getBoolean();
		comment  = "Whether to enable waila automatic synchronization function. If this function is enabled when this mod is not installed on the server, the game will crash. default:true";
		// Stored under WawlaSynchronous, while the field is named WailaSynchronous.
		WailaSynchronous =config.get(Configuration.CATEGORY_GENERAL,"WawlaSynchronous", true, comment).getBoolean();
		comment  = "Whether or not to enable a special GemCraft table. default:true";
		BlockGemCraft =config.get(Configuration.CATEGORY_GENERAL,"BlockGemCraft", true, comment).getBoolean();
		// The default has twelve entries, one per slot numbered in this comment string.
		comment  = "Set whether secondary weapons and core accessories are allowed to be acquired, 1~5 are secondary weapons, 6~12 are core, see mcmod.com for the order.";
		// The returned array's length follows the file, not powerupsDefault, if a user adds or
		// removes entries.
		powerups =config.get(Configuration.CATEGORY_GENERAL,"powerups", powerupsDefault, comment).getBooleanList();
		comment  = "The client setting, whether to turn on the automatic attack of melee weapons, and hold down the attack button after turning it on can automatically attack.";
		ContinuousAttacks =config.get(Configuration.CATEGORY_GENERAL,"ContinuousAttacks", true, comment).getBoolean();
		comment  = "Picking up XP Orbs when enabled will add an additional 1% to the original experience.";
		XPOrbIntensifier =config.get(Configuration.CATEGORY_GENERAL,"XPOrbIntensifier", true, comment).getBoolean();
		//clean
		Property clean = config.get("clean", "#","#");
		clean.comment = "Set scheduled cleaning related";
		//cleanSwitch
		comment  = "Is scheduled cleaning enabled.default:false";
		isclean =config.get("clean","isclean", false, comment).getBoolean();
		comment  = "Set cleaning interval. unit:tick. default:72000";
		interval =config.get("clean","interval", 72000, comment).getInt();
		comment  = "Set reminder threshold. unit:tick. default:300";
		reminder =config.get("clean","reminder", 300, comment).getInt();
		comment  = "Do you want to clean the EntityItem. default:true";
		item =config.get("clean","item", true, comment).getBoolean();
		comment  = "Is the quantity threshold cleaning enabled? It should be detected every 10 seconds after being enabled. When the number of server entities exceeds the threshold, cleaning will be triggered. default:true";
		// Defaults to enabled, with the threshold read just below.
		isquantitythreshold =config.get("clean","isquantitythreshold", true, comment).getBoolean();
		comment  = "Set the threshold for quantity cleaning. default:10000";
		quantitythreshold =config.get("clean","quantitythreshold", 10000, comment).getInt();
		//EntityItem
		comment  = "Do you want to open the EntityItem blacklist. default:false";
		// Items, animals and monsters each get a blacklist and a whitelist with their own
		// switches; by default the item whitelist, the animal blacklist and the monster whitelist
		// are on.
		isentityitemblacklist =config.get("clean","isentityitemblacklist", false, comment).getBoolean();
		comment  = "EntityItemBlackList. The default value is empty";
		entityitemblacklist =config.get("clean","entityitemblacklist", new String[]{}, comment).getStringList();
		comment  = "Do you want to open the entityitemwhitelist whitelist. The blacklist will only take effect when it is closed. default:true";
		isentityitemwhitelist =config.get("clean","isentityitemwhitelist", true, comment).getBoolean();
		comment  = "EntityItemWhiteList. default:appliedenergistics2:item.ItemCrystalSeed,manametalmod:GodSword";
		// These defaults use modid:name registry names, while the animal defaults use bare entity
		// names such as Squid and the monster defaults use a manametalmod. prefix followed by a
		// class name.
		entityitemwhitelist =config.get("clean","entityitemwhitelist", new String[]{"appliedenergistics2:item.ItemCrystalSeed","manametalmod:GodSword"}, comment).getStringList();
		
		//animal
		comment  = "Do you want to clean the EntityAnimal or EntityWaterMob or EntityAmbientCreature. After activation, subsequent cleaning of animal configurations will take effect. default:true";
		animal =config.get("clean","animal", true, comment).getBoolean();
		comment  = "Whether to clean up invincible animals. default:false";
		invincibleanimal =config.get("clean","invincibleanimal", false, comment).getBoolean();
		comment  = "Do you want to clean up custom named animals. default:false";
		customnamedanimals =config.get("clean","customnamedanimals", false, comment).getBoolean();
		comment  = "Do you want to open the animal blacklist. default:true";
		isanimalblacklist =config.get("clean","isanimalblacklist", true, comment).getBoolean();
		comment  = "AnimalBlackList. default:Squid,Bat";
		// Squid and Bat are the only default entries, and they apply because isanimalblacklist
		// defaults to true.
		animalblacklist =config.get("clean","animalblacklist", new String[]{"Squid","Bat"}, comment).getStringList();
		comment  = "Do you want to open the animal whitelist. The blacklist will only take effect when it is closed. default:false";
		isanimalwhitelist =config.get("clean","isanimalwhitelist", false, comment).getBoolean();
		comment  = "AnimalWhiteList. The default value is empty";
		animalwhitelist =config.get("clean","animalwhitelist", new String[]{}, comment).getStringList();
		
		//Monster
		comment  = "Whether to clean up monsters. default:true";
		monster =config.get("clean","monster", true, comment).getBoolean();
		comment  = "Are you clearing monsters or skipping bosses. default:true";
		// BOSS and dungeonmob both default to true, as monster does.
		BOSS =config.get("clean","BOSS", true, comment).getBoolean();
		comment  = "Are you clearing monsters or skipping dungeon monsters. default:true";
		dungeonmob =config.get("clean","dungeonmob", true, comment).getBoolean();
		comment  = "Whether to clean up monsters that don't disappear naturally. default:false";
		cleanNoDespawnRequired =config.get("clean","cleanNoDespawnRequired", false, comment).getBoolean();
		comment  = "Do you want to open the monster blacklist. default:false";
		ismonsterblacklist =config.get("clean","ismonsterblacklist", false, comment).getBoolean();
		comment  = "MonsterBlackList. default:manametalmod.EntityMobShadow";
		// Stays in the file by default but is switched off, since ismonsterblacklist defaults to
		// false.
		monsterblacklist =config.get("clean","monsterblacklist", new String[]{"manametalmod.EntityMobShadow"}, comment).getStringList();
		comment  = "Do you want to open the monster whitelist. The blacklist will only take effect when it is closed. default:true";
		ismonsterwhitelist =config.get("clean","ismonsterwhitelist", true, comment).getBoolean();
		comment  = "MonsterWhiteList. default:manametalmod.EntityGrassMan";
		monsterwhitelist =config.get("clean","monsterwhitelist", new String[]{"manametalmod.EntityGrassMan"}, comment).getStringList();
		
		// Writes the file so that keys created above reach disk with their defaults and comments.
		config.save();
	}
	
	
	/**
	 * Returns the FML mod log stored by the constructor, or null if no ttConfig has been built
	 * yet.
	 */
	public static Logger logger() {
		return logger;
	}


}

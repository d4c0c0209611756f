/*
 * Drives the mod's chat commands through the booted server and checks the chat replies, the
 * "TRTINFO:" log lines, entity flags and placed blocks. boot() runs once: it hooks the logger,
 * boots the server with the default config, adds a second world and registers the test creature
 * names. clear() runs after every test and resets shared state: it trims each dimension's entity
 * list to the player alone, drains pending chat, moves the player back to 0.5, 64, 0.5 and empties
 * the log. Because of that reset, a test's expected counts and coordinates do not depend on the
 * order in which tests run.
 */
package dordetro.trivialthoughts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.bosssummon.BossSummonCore;
import project.studio.manametalmod.bosssummon.TileEntityBossSpawn;
import project.studio.manametalmod.core.IMythicalAnimal;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.mob.EntitySoulPhantom;
import project.studio.manametalmod.multipleBlock.MultipleBlock;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.spell.EntityGrassMan;

import dordetro.trivialthoughts.entity.CheeseDragon;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.tileentity.TileEntityTanks;

/** C1-C5 (commands) and the cleaner's default lists, on the default config. */
public class CommandJobsTest {
	/**
	 * Messages logged through "TRTINFO:" since the last clear(); commands that report to the log
	 * rather than to chat are checked through this list.
	 */
	static List<String> log;
	/**
	 * World with WorldProvider(-1), which c1 expects to see reported as DIM:-1, so the commands
	 * are checked against more than the main world.
	 */
	static World nether;

	/**
	 * These minimal creatures only supply the public (World) constructor that spawn() looks up by
	 * reflection. Their base types matter to the cleaner: c2 counts a Squid among the animals.
	 */
	public static class Squid extends EntityWaterMob { public Squid(World w) { super(w); } }
	public static class Bat extends EntityAmbientCreature { public Bat(World w) { super(w); } }
	public static class Mythic extends EntityWaterMob implements IMythicalAnimal { public Mythic(World w) { super(w); } }
	public static class Zombie extends EntityMob { public Zombie(World w) { super(w); } }
	/**
	 * An EntityMob that also answers isBoss() with true; the cleaner test expects this one to
	 * survive a manual clean.
	 */
	public static class Boss extends EntityMob implements IDungeonBoss {
		public Boss(World w) { super(w); }
		public boolean isBoss() { return true; }
	}

	/** The game's entity names of the test creatures and the host's mobs. */
	static void register() {
		// Flat array read as class, name pairs. The two host mobs get the namespaced names their
		// classes are registered under here.
		Object[] r = { Squid.class, "Squid", Bat.class, "Bat", Mythic.class, "Mythic", Zombie.class, "Zombie", Boss.class, "Boss",
				EntityGrassMan.class, "manametalmod.EntityGrassMan", EntitySoulPhantom.class, "manametalmod.EntitySoulPhantom" };
		for (int i = 0; i < r.length; i += 2) {
			// Both EntityList maps are filled (class to name and name to class), so lookups work
			// in either direction; c1 expects the report to show "Squid", the name given here, as
			// the registry name.
			EntityList.field_75626_c.put((Class) r[i], (String) r[i + 1]);
			EntityList.field_75625_b.put((String) r[i + 1], (Class) r[i]);
		}
	}

	/** Spawns an entity class or a dropped item stack at x, 64, z. */
	static Entity spawn(World w, Object what, double x, double z) throws Exception {
		// An ItemStack is wrapped in an EntityItem. Any other argument must be a Class with a
		// public (World) constructor; otherwise the cast or getConstructor throws, and the test
		// fails through its throws clause.
		Entity e = what instanceof ItemStack ? new EntityItem(w, x, 64, z, (ItemStack) what) : (Entity) ((Class<?>) what).getConstructor(World.class).newInstance(w);
		// Class-built entities get only the world from their constructor, so the x, 64, z position
		// is set here for every entity.
		e.func_70107_b(x, 64, z);
		w.func_72838_d(e);
		return e;
	}

	/** Runs a command as the player, returns the chat lines. */
	static String run(String line) throws Exception {
		// Runs the line with the player as sender; the leading slash stays in the string.
		Boot.host.server.func_71187_D().func_71556_a(Boot.player, line);
		// clear() also calls chat() to discard leftovers, so the returned text holds only this
		// command's replies, each line ending in "\n".
		return Boot.host.chat();
	}

	/**
	 * Compares each entity's field_70128_L flag with the expected value and uses the entity's
	 * toString as the failure message.
	 */
	static void dead(boolean dead, Entity... es) {
		for (Entity e : es) assertEquals(e.toString(), dead, e.field_70128_L);
	}

	@BeforeClass
	public static void boot() {
		// The hook is added before the boot, so lines logged during loading are collected as well.
		log = Boot.log("TRTINFO:");
		Boot.server();
		// Registered with the server so that commands walking all worlds reach it and clear()
		// trims it.
		nether = Boot.host.server.addWorld(new World(new WorldProvider(-1), false));
		// Runs after the boot, so these names are added on top of whatever the boot registered.
		register();
	}

	@After
	public void clear() {
		// retainAll keeps only entries equal to the player. In worlds that do not hold the player,
		// the list ends up empty.
		for (Integer id : DimensionManager.getIDs()) DimensionManager.getWorld(id).field_72996_f.retainAll(Arrays.asList(Boot.player));
		Boot.host.chat();
		// The position is reset because c1 expects the player at X= 0, Z= 0, and the build tests
		// move the player to x 100 to 600.
		Boot.player.func_70107_b(0.5D, 64.0D, 0.5D);
		log.clear();
	}

	@Test
	public void c1TrtTestLogsEveryEntityOfEveryWorld() throws Exception {
		spawn(Boot.world, Squid.class, 3.5, 0.5);
		spawn(nether, new ItemStack(Items.field_151103_aS), 5.7, -3.7);
		// An empty reply means /trtTest writes only to the log.
		assertEquals("", run("/trtTest"));
		// Coordinates are cut toward zero: 3.5 gives 3 and -3.7 gives -3 (not -4).
		// SurroundingEntitiesNumber counts the player and the squid (2) in DIM:0 and the lone bone
		// (1) in DIM:-1. The nether lines are expected before DIM:0.
		assertEquals(Arrays.asList(
				"DIM:-1, ItemName: " + Items.field_151103_aS.func_77653_i(new ItemStack(Items.field_151103_aS)) + ", ItemRegistryName: minecraft:bone, X= 5, Y= 64, Z= -3, SurroundingEntitiesNumber: 1",
				"DIM:0, EntityName: Player, EntityRegistryName: null, X= 0, Y= 64, Z= 0, SurroundingEntitiesNumber: 2",
				"DIM:0, EntityName: " + new Squid(nether).func_70005_c_() + ", EntityRegistryName: Squid, X= 3, Y= 64, Z= 0, SurroundingEntitiesNumber: 2"), log);
	}

	@Test
	public void c2EntityCleanRemovesPerConfigAndReports() throws Exception {
		// The bone and the squid share one spot in the main world, while the phantom is in the
		// nether, so the clean must cover both worlds.
		Entity bone = spawn(Boot.world, new ItemStack(Items.field_151103_aS), 20, 20), squid = spawn(Boot.world, Squid.class, 20, 20);
		Entity phantom = spawn(nether, EntitySoulPhantom.class, 0, 0);
		// The total is the sum of the kinds: 3 = 1 item + 1 animal + 1 monster. The reply opens
		// with a line saying the cleanup was started by hand.
		assertEquals("An entity cleanup was started by hand.\nCleanup done: 3 entities removed (1 items, 1 animals, 1 monsters)\n", run("/trtEntityClean"));
		dead(true, bone, squid, phantom);
		dead(false, Boot.player);
	}

	@Test
	public void cleanerSparesUnlistedNamedWhitelistedPersistentAndBosses() throws Exception {
		World w = Boot.world;
		// Per the test name, these are spared for different reasons: a custom name set with
		// func_94058_c, func_110163_bv called on the phantom, the mod's own CheeseDragon, the
		// host's GrassMan, and a boss.
		Entity named = spawn(w, Squid.class, 5, 5), kept = spawn(w, EntitySoulPhantom.class, 5, 5);
		((EntityLiving) named).func_94058_c("Inky");
		((EntityLiving) kept).func_110163_bv();
		Entity[] spared = { named, kept, spawn(w, CheeseDragon.class, 5, 5), spawn(w, EntityGrassMan.class, 5, 5), spawn(w, Boss.class, 5, 5) };
		// endsWith skips the hand-started notice that opens the reply, as seen in c2.
		assertTrue(run("/trtEntityClean").endsWith("Cleanup done: 0 entities removed (0 items, 0 animals, 0 monsters)\n"));
		dead(false, spared);
		// isclean is off by default: an hour of server ticks brings no reminder and no clean
		for (int t = 0; t < 72000; t++) FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		// Chat stays empty, so neither a reminder nor a clean report was sent during the ticks.
		assertEquals("", Boot.host.chat());
	}

	@Test
	public void c3EntityTestToPlayerReportsTheDensestSpot() throws Exception {
		for (int i = 0; i < 3; i++) spawn(Boot.world, Squid.class, 10.5, 10.5);
		spawn(Boot.world, Zombie.class, 40, 40);
		// Three squids stand at block 10, 64, 10, the zombie at 40, 40 and the player at the
		// origin, which makes 5 entities on the server. The report names the squids' block and
		// counts 5 there. The separator before the total is a full-width colon and must match
		// exactly.
		String report = "DIM: 0, X: 10, Y: 64, Z: 10\nEntity Number: 5\nTotal number of server entities：5\n";
		assertEquals(report, run("/trtEntityTestToPlayer"));
		// Naming the player as the target gives the same reply as the default target.
		assertEquals(report, run("/trtEntityTestToPlayer Player"));
		// The argument "true" moves the report from chat to the log, one log entry per report
		// line.
		assertEquals("", run("/trtEntityTestToPlayer true"));
		assertEquals(Arrays.asList(report.split("\n")), log);
		log.clear();
		// The server itself is the sender here, and the same lines still reach the log, so this
		// path needs no player.
		Boot.host.server.func_71187_D().func_71556_a(Boot.host.server, "/trtEntityTestToPlayer true");
		assertEquals(Arrays.asList(report.split("\n")), log);
		// "animal" lists names one per line. No CheeseDragon or Bat is spawned at this point, so
		// the listing comes from known types rather than from live entities.
		List<String> animals = Arrays.asList(run("/trtEntityTestToPlayer animal").split("\n"));
		assertTrue(animals.toString(), animals.containsAll(Arrays.asList(new CheeseDragon(nether).func_70005_c_(), new Squid(nether).func_70005_c_(), new Bat(nether).func_70005_c_())));
		assertFalse(animals.contains(new Zombie(nether).func_70005_c_()));
	}

	@Test
	public void c4BuildMultiBlockByNameFragment() throws Exception {
		// "Human" is only part of a structure name and is enough to select it. The structure is
		// centred on the player's block 0, 64, 0, where the tile block lands one level up.
		assertEquals("", run("/trtBuildMultiBlock Human"));
		World w = Boot.world;
		assertSame(ItemCraft10.magicStone1, w.func_147439_a(1, 64, -1));
		assertSame(ItemCraft3.ManaRuneE, w.func_147439_a(-3, 64, 2));
		// Cells of the structure left empty are set to air; blocks are not just kept as they were.
		assertSame(Blocks.field_150350_a, w.func_147439_a(2, 64, 2));
		assertSame(ItemCraft10.magicStone3, w.func_147439_a(4, 66, -4));
		assertSame(ManaMetalMod.ManaCrystal, w.func_147439_a(4, 67, -4));
		assertSame(ItemCraft10.BlockTileEntityHumanReforms, w.func_147439_a(0, 65, 0));
	}

	@Test
	public void buildMultiBlockHandCodedIdsSchematicsAndBadArgument() throws Exception {
		// argument, then (dx, dy, dz, block) cells, built at x = 100 * row
		Object[][] builds = {
				{ "0", 0, 64, 0, BossSummonCore.BlockTileEntityBossSpawns, 3, 64, 1, ItemCraft10.BlockMagicRunes, -3, 64, 0, ItemCraft10.BlockMagicRunes, 4, 64, 0, NewMinecraftCore.BlockCandles, 3, 64, 3, NewMinecraftCore.BlockCandles },
				{ "1", 0, 64, 0, ManaMetalMod.BLOCKManaMetalInjection, 1, 64, 1, ManaMetalMod.BLOCKCrystalPillars, 2, 64, -2, ItemCraft3.ManaRuneE, 1, 64, 0, Blocks.field_150350_a, 3, 66, 3, ItemCraft10.magicStone3, 3, 67, 3, ManaMetalMod.ManaCrystal },
				{ "2", 1, 64, 1, ItemCraft10.magicStone1, 0, 65, 0, ItemCraft10.BlockTileEntityManaEnchantings, -4, 66, 0, ItemCraft10.magicStone3, -3, 67, 3, ManaMetalMod.ManaCrystal },
				{ "5", 1, 64, 1, ItemCraft10.magicStone1, 2, 64, 2, ItemCraft3.ManaRuneE, 3, 64, 0, ItemCraft3.ManaRuneE, 4, 64, -3, ItemCraft10.magicStone2, 4, 64, 0, ItemCraft10.magicStone3,
						2, 65, -4, ItemCraft10.magicStone4, 4, 67, -4, ManaMetalMod.ManaCrystal, 0, 68, 4, ManaMetalMod.ManaCrystal, 0, 65, 0, ItemCraft10.BlockMagicUpdates } };
		World w = Boot.world;
		for (int r = 0; r < builds.length; r++) {
			// Each row builds 100 blocks further along x (100, 200, 300, 400). The player stands
			// at x + 0.5, so the dx offsets count from block x, while y values are absolute.
			int x = 100 * (r + 1);
			Boot.player.func_70107_b(x + 0.5, 64, 0.5);
			assertEquals("", run("/trtBuildMultiBlock " + builds[r][0]));
			// The loop steps 4 at a time over dx, dy, dz and block. The message "argument@index"
			// points at the failing cell.
			for (int i = 1; i < builds[r].length; i += 4)
				assertSame(builds[r][0] + "@" + i, builds[r][i + 3], w.func_147439_a(x + (Integer) builds[r][i], (Integer) builds[r][i + 1], (Integer) builds[r][i + 2]));
		}
		// Row "0" put the boss spawner at 100, 64, 0; all 13 of its spawnData flags must be true
		// after the build.
		boolean[] all = new boolean[13];
		Arrays.fill(all, true);
		assertTrue(Arrays.equals(all, ((TileEntityBossSpawn) w.func_147438_o(100, 64, 0)).spawnData));
		// schematic id 3: the host's TileEntityManaGravityWell structure from x-3, z-3, with its tile entity data
		Schematic s = new Schematic(2, 1, 1);
		// Two block names, with the tile entity data attached to index 1.
		s.blockName = new String[] { "minecraft:stone", "trivialthoughts:metal_energy_storage_tanks" };
		s.tileID = new int[] { 1 };
		s.tileentity = new NBTTagCompound[] { new NBTTagCompound() };
		// Value 77 checks that the tile data is carried into the built block.
		s.tileentity[0].func_74772_a("energyStock", 77L);
		// Stored under the host's structure name, which id 3 builds.
		MultipleBlock.schematics.put("TileEntityManaGravityWell", s);
		Boot.player.func_70107_b(600.5, 64, 0.5);
		assertEquals("", run("/trtBuildMultiBlock 3"));
		// The player is at block 600, and the structure starts at x - 3 and z - 3, so stone lands
		// at 597, 64, -3 and the tank next to it at 598.
		assertSame(Blocks.field_150348_b, w.func_147439_a(597, 64, -3));
		TileEntityTanks tank = (TileEntityTanks) w.func_147438_o(598, 64, -3);
		// Besides the stored 77, the tile's field_145851_c must equal 598, its new place, and not
		// a value copied from the schematic.
		assertTrue(tank.energyStock == 77L && tank.field_145851_c == 598);
		// A non-number that matches no structure name ends in the game's generic command error.
		assertEquals("An unknown error occurred while attempting to perform this command\n", run("/trtBuildMultiBlock nothing"));
	}

	@Test
	public void c5GiveItemByRegistryName() throws Exception {
		// The arguments are registry name, count 2 and damage 4.
		assertEquals("", run("/trtGive trtItemCore 2 4"));
		int n = 0;
		// Counts are summed over all matching stacks with damage 4, so the check holds however the
		// two items were split across slots.
		for (ItemStack s : Boot.player.field_71071_by.field_70462_a) if (s != null && s.func_77973_b() == ItemLoader.trtItemCore && s.func_77960_j() == 4) n += s.field_77994_a;
		assertEquals(2, n);
		// Emptied so that later tests start with a bare inventory.
		Arrays.fill(Boot.player.field_71071_by.field_70462_a, null);
	}

	@Test
	public void giveErrorsAndFullInventory() throws Exception {
		// An unknown name gives the usage line.
		assertEquals("Usage: /trtGive <name> [count] [damage]\n", run("/trtGive no_such_item"));
		ItemStack[] inv = Boot.player.field_71071_by.field_70462_a;
		// Every main slot is filled with 64 stone, so the given item cannot fit.
		for (int i = 0; i < inv.length; i++) inv[i] = new ItemStack(Blocks.field_150348_b, 64);
		run("/trtGive DreamCheese");
		// Index 1 is the drop, because clear() left the player alone in the list and the drop is
		// the next entity added.
		EntityItem drop = (EntityItem) Boot.world.field_72996_f.get(1);
		assertSame(ItemLoader.DreamCheese, drop.func_92059_d().func_77973_b());
		Arrays.fill(inv, null);
	}
}

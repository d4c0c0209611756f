/*
 * Runs the timed entity cleaner under a config with the cleaner on, a 400-tick interval, a 40-tick
 * last reminder, a threshold of 5 and the list modes set in boot(). Entities are placed with
 * CommandJobsTest's spawn helper and checked with its dead helper. Chat produced during each tick
 * is drained with Boot.host.chat(), and clear() empties the world back to the player and drains
 * the chat after each test.
 */
package dordetro.trivialthoughts;

import static dordetro.trivialthoughts.CommandJobsTest.dead;
import static dordetro.trivialthoughts.CommandJobsTest.run;
import static dordetro.trivialthoughts.CommandJobsTest.spawn;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.mob.EntitySoulPhantom;
import project.studio.manametalmod.spell.EntityGrassMan;

import dordetro.trivialthoughts.CommandJobsTest.Bat;
import dordetro.trivialthoughts.CommandJobsTest.Mythic;
import dordetro.trivialthoughts.CommandJobsTest.Squid;
import dordetro.trivialthoughts.CommandJobsTest.Zombie;

/** C6: the timed cleaner, on a config with isclean on, a short interval and the other list modes. */
public class TimedCleanerTest {
	@BeforeClass
	public static void boot() {
		// The config text turns on the item blacklist and the monster blacklist, and switches the
		// animal list from blacklist to whitelist.
		Boot.boot(Side.SERVER, "clean {\n B:isclean=true\n I:interval=400\n I:reminder=40\n I:quantitythreshold=5\n"
				+ " B:isentityitemblacklist=true\n S:entityitemblacklist <\n  minecraft:bone\n >\n"
				+ " B:isanimalblacklist=false\n B:isanimalwhitelist=true\n S:animalwhitelist <\n  Bat\n >\n"
				+ " B:ismonsterblacklist=true\n S:monsterblacklist <\n  manametalmod.EntitySoulPhantom\n >\n}\n");
		CommandJobsTest.register();
	}

	@After
	public void clear() {
		// Emptying the chat here keeps text left by one test out of the next test's expected
		// output.
		Boot.world.field_72996_f.retainAll(Arrays.asList(Boot.player));
		Boot.host.chat();
	}

	@Test
	public void c6RemindersThenCleanOnServerTicks() throws Exception {
		Entity bone = spawn(Boot.world, new ItemStack(Items.field_151103_aS), 9, 9);
		List<String> said = new ArrayList<String>();
		// Reminders come at ticks 240, 320 and 360, that is 160, 80 and 40 ticks before the clean
		// at 400, shown as 8, 4 and 2 seconds at 20 ticks a second. After cleaning, the next
		// countdown restarts at 20 seconds, the full 400 ticks.
		for (int t = 1; t <= 400; t++) {
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			String chat = Boot.host.chat();
			if (!chat.isEmpty()) said.add(t + ": " + chat);
		}
		assertEquals(Arrays.asList("240: Entities will be cleaned up in 8 seconds\n", "320: Entities will be cleaned up in 4 seconds\n",
				"360: Entities will be cleaned up in 2 seconds\n",
				"400: Cleanup done: 1 entities removed (1 items, 0 animals, 0 monsters)\nEntities will be cleaned up in 20 seconds\n"), said);
		dead(true, bone);
		// Past the threshold, the 10-second count starts a clean of its own.
		Boot.world.field_72996_f.retainAll(Arrays.asList(Boot.player));
		// Five items reach the threshold of 5. 200 START-only ticks are the 10 seconds after which
		// the over-threshold clean starts.
		for (int i = 0; i < 5; i++) spawn(Boot.world, new ItemStack(Items.field_151103_aS), i, 9);
		for (int t = 1; t <= 200; t++) FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		assertEquals("Too many entities: starting a cleanup.\nCleanup done: 5 entities removed (5 items, 0 animals, 0 monsters)\n", Boot.host.chat());
	}

	@Test
	public void blacklistsWinAndWhitelistsAndMythicalAnimalsSpare() throws Exception {
		World w = Boot.world;
		// One item, one animal and one monster are removed, each by its own list; the other five
		// are kept, including a Mythic entity and the whitelisted Bat.
		Entity[] removed = { spawn(w, new ItemStack(Items.field_151103_aS), 1, 1), spawn(w, Squid.class, 1, 1), spawn(w, EntitySoulPhantom.class, 1, 1) };
		Entity[] spared = { spawn(w, new ItemStack(Items.field_151082_bd), 1, 1), spawn(w, Bat.class, 1, 1), spawn(w, Mythic.class, 1, 1),
				spawn(w, Zombie.class, 1, 1), spawn(w, EntityGrassMan.class, 1, 1) };
		assertEquals("An entity cleanup was started by hand.\nCleanup done: 3 entities removed (1 items, 1 animals, 1 monsters)\n", run("/trtEntityClean"));
		dead(true, removed);
		dead(false, spared);
	}
}

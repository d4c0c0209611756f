/*
 * Boots the server once with a config file that turns off the item loader, moves the JumpJumpWolf
 * potion to id 200 and supplies custom food and dungeon lists. The test then checks the registries
 * and the host's API lists that result. The log is hooked before the boot so that load-time
 * messages can be checked.
 */
package dordetro.trivialthoughts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.init.Items;
import net.minecraft.potion.Potion;

import project.studio.manametalmod.ManaMetalAPI;

import dordetro.trivialthoughts.item.ItemLoader;

/** S3: values changed in the config file change what loads. */
public class ConfigLoadTest {
	static List<String> log;

	@BeforeClass
	public static void boot() {
		log = Boot.log("TRTINFO:");
		// The food list has three entries that are read as key, value pairs, so beef maps to
		// rotten flesh and the unpaired chicken is dropped. "stone" lacks a namespace.
		Boot.boot(Side.SERVER, "general {\n B:isItemLoader=false\n I:JumpJumpWolfID=200\n"
				+ " S:FoodRootList <\n  minecraft:beef\n  minecraft:rotten_flesh\n  minecraft:chicken\n >\n"
				+ " S:addDungeonItemForConfig <\n  stone\n  minecraft:bone\n >\n}\n");
	}

	@Test
	public void s3ConfigValuesChangeWhatLoads() {
		assertNull(GameRegistry.findItem("trivialthoughts", "golden_egg"));
		// With isItemLoader=false, both the registry lookup and the loader field stay empty.
		assertNull(ItemLoader.DreamCheese);
		assertEquals("potion.jumpjumpwolf", Potion.field_76425_a[200].func_76393_a());
		assertNull(Potion.field_76425_a[120]);
		// The count is 1 because only the beef and rotten flesh pair forms an entry.
		assertEquals(1, ManaMetalAPI.FoodRootItemList.size());
		assertEquals(Items.field_151078_bh, ManaMetalAPI.FoodRootItemList.get(Items.field_151082_bd));
		// The bare "stone" entry is refused, with the log line below, so only the bone reaches the
		// dungeon list.
		assertEquals(Arrays.asList(Items.field_151103_aS), ManaMetalAPI.ItemCanUseDungeon);
		assertTrue(log.toString(), log.containsAll(Arrays.asList("Do not add tile.stoneblocks to the whitelist for item usage",
				"add Dungeon Can Use Item:minecraft:bone", "add FoodRootList,key:minecraft:beef. value:minecraft:rotten_flesh")));
	}
}

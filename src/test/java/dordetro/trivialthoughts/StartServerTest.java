/*
 * Boots the server side and checks what loading produced: a config file holding the JumpJumpWolf
 * id, registered items, blocks, tile entities, entities, a potion at id 120, network messages, IMC
 * messages, commands and a pot recipe that outputs the Cuisine item.
 */
package dordetro.trivialthoughts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.potion.Potion;

import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.produce.cuisine.PotRecipe;

import dordetro.trivialthoughts.item.ItemLoader;

/** S1: the mod loads on the server side. */
public class StartServerTest {
	@Test
	public void loadsOnTheServerSide() throws Exception {
		Boot.server();
		// The config is read back from Boot.configDir, so the check covers what was written to
		// disk and not only what is held in memory.
		String cfg = new String(Files.readAllBytes(new File(Boot.configDir, "trivialthoughts.cfg").toPath()), "UTF-8");
		assertTrue(cfg.contains("I:JumpJumpWolfID=120"));
		assertNotNull(GameRegistry.findItem("trivialthoughts", "golden_egg"));
		assertNotNull(GameRegistry.findBlock("trivialthoughts", "ManaPot"));
		// These counts are for the registries' totals after boot, so any new registration changes
		// them.
		assertEquals(8, GameRegistry.TILE_ENTITIES.size());
		assertEquals(9, EntityRegistry.REGISTRATIONS.size());
		assertEquals("potion.jumpjumpwolf", Potion.field_76425_a[120].func_76393_a());
		assertEquals(9, SimpleNetworkWrapper.REGISTERED.size());
		assertEquals(2, FMLInterModComms.MESSAGES.size());
		assertEquals(5, Boot.host.server.func_71187_D().func_71555_a().size());
		boolean pot = false;
		for (PotRecipe r : ManaMetalAPI.PotFoodRecipe) {
			pot |= r.output.func_77973_b() == ItemLoader.Cuisine;
		}
		assertTrue(pot);
	}
}

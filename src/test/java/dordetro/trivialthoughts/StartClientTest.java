/*
 * Checks that booting the client side installs ClientProxy and registers client-only parts: an
 * entity renderer, a tile entity renderer, the anger key binding, Waila body providers and the HUD
 * and proxy handlers.
 */
package dordetro.trivialthoughts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;


import dordetro.trivialthoughts.entity.EntityHarp;
import dordetro.trivialthoughts.key.KeyLoader;
import dordetro.trivialthoughts.tileentity.TileEntityManaPot;

/** S2: the mod loads on the client side through ClientProxy. */
public class StartClientTest {
	@Test
	public void loadsOnTheClientSide() {
		Boot.client();
		assertTrue(TrivialThoughts.proxy instanceof ClientProxy);
		assertNotNull(RenderingRegistry.renderers.get(EntityHarp.class));
		assertNotNull(ClientRegistry.renderers.get(TileEntityManaPot.class));
		assertTrue(ClientRegistry.keyBindings.contains(KeyLoader.anger));
		assertFalse(Boot.host.waila.bodyProviders.isEmpty());
		// These entries are matched as substrings of the registration log kept by Boot.host.
		assertTrue(Boot.host.registered().contains("HUDLoader"));
		assertTrue(Boot.host.registered().contains("fml [ClientProxy"));
	}
}

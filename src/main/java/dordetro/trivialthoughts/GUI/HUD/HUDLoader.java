/*
 * Registers on the Forge event bus when constructed, and just before the hotbar overlay is drawn
 * asks the shared RenderHUD instance to draw its layer.
 */
package dordetro.trivialthoughts.GUI.HUD;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import dordetro.trivialthoughts.TrivialThoughts;

public class HUDLoader {
	
	public HUDLoader() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onRenderGui(RenderGameOverlayEvent.Pre event) {
		if (event.type == RenderGameOverlayEvent.ElementType.HOTBAR) {
			// Any exception from drawing is swallowed and only logged at debug level.
			try {
				RenderHUD.hud.drawHUD();
			} catch (Exception e) {
				TrivialThoughts.logger.debug("HUD ERROR!");
			}
		}
	}
}

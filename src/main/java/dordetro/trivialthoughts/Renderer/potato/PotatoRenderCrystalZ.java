/*
 * Crystal renderer that swaps the inherited model for the two-part variant.
 */
package dordetro.trivialthoughts.Renderer.potato;

import project.studio.manametalmod.renderer.RenderCrystalZ;

public class PotatoRenderCrystalZ extends RenderCrystalZ {
	public PotatoRenderCrystalZ() {
		model = new PotatoModelCrystalZ();
	}
}

package dordetro.trivialthoughts.Renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the gem craft table as the furniture box with its own texture.
 */
@SideOnly(Side.CLIENT)
public class GemCraftRenderer extends FurnitureRenderer {
	public GemCraftRenderer() {
		this.texture = new ResourceLocation("trivialthoughts:textures/blocks/BlockGemCraft.png");
	}
}

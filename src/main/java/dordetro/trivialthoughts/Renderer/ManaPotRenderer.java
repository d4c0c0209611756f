package dordetro.trivialthoughts.Renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import dordetro.trivialthoughts.block.ManaPotModel;

/**
 * Draws ManaPotModel in place of the mana pot block, turned a quarter per metadata step 0 to 3.
 */
@SideOnly(Side.CLIENT)
public class ManaPotRenderer extends TileEntitySpecialRenderer {
	public static final ResourceLocation texture = new ResourceLocation("trivialthoughts:textures/blocks/ManaPotModel.png");
	public ManaPotModel model = new ManaPotModel();

	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
		int meta = te.field_145850_b.func_72805_g(te.field_145851_c, te.field_145848_d, te.field_145849_e);
		GL11.glPushMatrix();
		// Model y runs downwards with the floor at 24, so the model is flipped about Z and lifted
		// 1.5 blocks to stand on the block's floor.
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(90.0F * meta, 0.0F, 1.0F, 0.0F);
		func_147499_a(texture);
		this.model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}

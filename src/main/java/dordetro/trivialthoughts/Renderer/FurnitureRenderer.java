package dordetro.trivialthoughts.Renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the golden trash can (or, through a subclass, another block) as one full 16 by 16 by 16
 * box, turned a quarter per metadata step.
 */
@SideOnly(Side.CLIENT)
public class FurnitureRenderer extends TileEntitySpecialRenderer {
	public ResourceLocation texture = new ResourceLocation("trivialthoughts:textures/blocks/golden_trash_can.png");
	public ModelBase model = new ModelBase() {
	};
	public ModelRenderer shape1;

	public FurnitureRenderer() {
		// A 16 by 16 texture size puts every face of the box on a whole multiple of the image, so
		// with the texture repeating each face shows the full 16 by 16 block texture.
		this.model.field_78090_t = 16;
		this.model.field_78089_u = 16;
		this.shape1 = new ModelRenderer(this.model, 0, 0);
		this.shape1.func_78793_a(-8.0F, 8.0F, -8.0F);
		this.shape1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 16, 16, 0.0F);
	}

	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
		int meta = te.field_145850_b.func_72805_g(te.field_145851_c, te.field_145848_d, te.field_145849_e);
		GL11.glPushMatrix();
		// Model y runs downwards from 8 to 24, so the box is flipped about Z and lifted 1.5 blocks.
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(90.0F * meta, 0.0F, 1.0F, 0.0F);
		func_147499_a(texture);
		this.shape1.func_78785_a(0.0625F);
		GL11.glPopMatrix();
	}
}

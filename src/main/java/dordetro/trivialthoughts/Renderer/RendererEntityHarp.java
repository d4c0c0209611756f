package dordetro.trivialthoughts.Renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws EntityHarp as one 2 by 2 quad that always faces the camera, standing on the entity's
 * position.
 */
@SideOnly(Side.CLIENT)
public class RendererEntityHarp extends Render {
	public static final ResourceLocation texture = new ResourceLocation("trivialthoughts:textures/entity/EntityHarp.png");

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glTranslatef((float) x, (float) y, (float) z);
		this.func_110777_b(entity);
		// Same turn as the projectile quad: face the viewer before the vertices are sent.
		GL11.glRotatef(180.0F - field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
		tessellator.func_78380_c(220);
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		// x -1 to 1 and y 0 to 2, matching the entity's 2 by 2 size.
		tessellator.func_78374_a(-1.0D, 0.0D, 0.0D, 0.0D, 1.0D);
		tessellator.func_78374_a(1.0D, 0.0D, 0.0D, 1.0D, 1.0D);
		tessellator.func_78374_a(1.0D, 2.0D, 0.0D, 1.0D, 0.0D);
		tessellator.func_78374_a(-1.0D, 2.0D, 0.0D, 0.0D, 0.0D);
		tessellator.func_78381_a();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}

/*
 * Draws a MagicCircle entity with a rune model, choosing the texture from its type and stretching
 * it sideways by its size. Blending is switched on only for the draw.
 */
package dordetro.trivialthoughts.Renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.SmodelBlossRune;

import dordetro.trivialthoughts.entity.MagicCircle;

@SideOnly(Side.CLIENT)
public class RenderMagicCircle extends RenderEntity {
	public static final ResourceLocation texturetype1 = new ResourceLocation("trivialthoughts", "textures/entity/MagicCircle1.png");
	public static final ResourceLocation texturetype2 = new ResourceLocation("trivialthoughts", "textures/entity/MagicCircle2.png");
	public SmodelBlossRune model;

	public RenderMagicCircle() {
		// Multiplying by zero leaves this inherited field at 0 for any finite starting value.
		field_76989_e *= 0.0F;
		this.model = new SmodelBlossRune();
	}

	/**
	 * Type 1 selects the first texture and every other type the second. An entity that is not a
	 * MagicCircle throws ClassCastException at the cast.
	 */
	public static ResourceLocation getTexture(Entity entity) {
		MagicCircle circle = (MagicCircle) entity;
		if (circle.type == 1) {
			return texturetype1;
		}
		return texturetype2;
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		MagicCircle circle = (MagicCircle) entity;
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Lifts the model 1.5 blocks above the entity's position. The 180° turn about Z then flips
		// it upside down.
		GL11.glTranslatef((float) x, (float) y + 1.5F, (float) z);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		func_110776_a(getTexture(entity));
		// The inner push limits the scale to the model. With size 2, width and depth double while
		// height stays 1.
		GL11.glPushMatrix();
		float scale = circle.size;
		GL11.glScalef(scale, 1.0F, scale);
		this.model.renderModel(0.0625F);
		GL11.glPopMatrix();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return getTexture(entity);
	}
}

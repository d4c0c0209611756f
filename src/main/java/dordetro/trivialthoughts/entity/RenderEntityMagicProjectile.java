/*
 * Draws the magic projectile as one square that faces the camera, textured with the magic ball
 * icon. The render entry translates to the entity and binds the texture from the texture method.
 * It then calls renderBall, which turns the quad toward the viewer and emits its four vertices.
 */
package dordetro.trivialthoughts.entity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.magic.ItemElementsMagicBall;

import dordetro.trivialthoughts.entity.projectile.EntityMagicProjectile;

public class RenderEntityMagicProjectile extends Render
{

	@Override
	public void func_76986_a(Entity ball, double rX, double rY, double rZ, float yaw, float partialTicks)
	{
		EntityMagicProjectile projectile = (EntityMagicProjectile) ball;
		// Nothing is drawn until the projectile has existed for more than one tick.
		if (projectile.field_70173_aa > 1)
		{
			GL11.glPushMatrix();
			float size = 1.0F;
			IIcon iicon = ItemElementsMagicBall.fx3;
			// Drawing is skipped while the icon is unset, but the push/pop pair still balances.
			if (iicon != null)
			{
				GL11.glTranslatef((float) rX, (float) rY, (float) rZ);
				GL11.glScalef(size, size, size);
				this.func_110777_b(ball);
				Tessellator tessellator = Tessellator.field_78398_a;
				renderBall(tessellator, iicon, projectile);
			}
			GL11.glPopMatrix();
		}
	}

	public void renderBall(Tessellator tessellator, IIcon icon, EntityMagicProjectile ball)
	{
		float minU = icon.func_94209_e();// x1
		float maxU = icon.func_94212_f();// x2
		float minV = icon.func_94206_g();// y1
		float maxV = icon.func_94210_h();// y2

		float size = 1F;
		// With size 1, the quad spans x from -0.5 to 0.5 and y from -0.25 to 0.75 around the
		// entity position.
		float halfWidth = 0.5F;
		float halfHeight = 0.25F;

		// Yaw and then pitch from the render manager turn the quad toward the camera; the caller's
		// matrix push keeps these rotations from leaking.
		GL11.glRotatef(180.0F - field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

		tessellator.func_78382_b();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
		// Brightness is fixed at 220 instead of taken from the light at the entity.
		tessellator.func_78380_c(220);
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		tessellator.func_78374_a(0.0F - halfWidth, 0.0F - halfHeight, 0.0D, minU, maxV);
		tessellator.func_78374_a(size - halfWidth, 0.0F - halfHeight, 0.0D, maxU, maxV);
		tessellator.func_78374_a(size - halfWidth, size - halfHeight, 0.0D, maxU, minV);
		tessellator.func_78374_a(0.0F - halfWidth, size - halfHeight, 0.0D, minU, minV);

		tessellator.func_78381_a();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// The bound atlas must be the one holding fx3, since the UVs come from that icon.
		return TextureMap.field_110576_c;
	}

}

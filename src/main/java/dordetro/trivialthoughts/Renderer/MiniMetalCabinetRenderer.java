package dordetro.trivialthoughts.Renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import dordetro.trivialthoughts.block.minimetalcabinet.model.Minimetalcabinet1;
import dordetro.trivialthoughts.block.minimetalcabinet.model.Minimetalcabinet2;
import dordetro.trivialthoughts.block.minimetalcabinet.model.Minimetalcabinet3;
import dordetro.trivialthoughts.block.minimetalcabinet.model.Minimetalcabinet4;
import dordetro.trivialthoughts.block.minimetalcabinet.model.Minimetalcabinet5;
import dordetro.trivialthoughts.block.minimetalcabinet.model.Minimetalcabinet6;
import dordetro.trivialthoughts.block.minimetalcabinet.model.Minimetalcabinet7;
import dordetro.trivialthoughts.block.minimetalcabinet.model.Minimetalcabinet8;
import dordetro.trivialthoughts.block.minimetalcabinet.model.Minimetalcabinet9;
import dordetro.trivialthoughts.tileentity.TileEntityMiniMetalCabinet;

/**
 * Draws one cube per stacked cabinet: model n for size n, 1 to 9, turned a quarter per metadata
 * step. Placement stores 0 to 3 and the wrench cycles 1 to 4; 4 turns all the way round to 0.
 */
@SideOnly(Side.CLIENT)
public class MiniMetalCabinetRenderer extends TileEntitySpecialRenderer {
	public static final ResourceLocation texture = new ResourceLocation("trivialthoughts:textures/blocks/MiniMetalCabinetModel.png");
	public ModelBase[] models = { new Minimetalcabinet1(), new Minimetalcabinet2(), new Minimetalcabinet3(),
			new Minimetalcabinet4(), new Minimetalcabinet5(), new Minimetalcabinet6(), new Minimetalcabinet7(),
			new Minimetalcabinet8(), new Minimetalcabinet9() };

	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
		int size = ((TileEntityMiniMetalCabinet) te).size;
		// A size outside 1 to 9 has no model and draws nothing.
		if(size < 1 || size > 9)
			return;
		int meta = te.field_145850_b.func_72805_g(te.field_145851_c, te.field_145848_d, te.field_145849_e);
		GL11.glPushMatrix();
		// Flipped about Z and lifted 1.5 blocks, so the model floor at y 24 lands on the block floor.
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(90.0F * meta, 0.0F, 1.0F, 0.0F);
		func_147499_a(texture);
		this.models[size - 1].func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}

package dordetro.trivialthoughts.GUI.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import dordetro.trivialthoughts.TT;

/**
 * Portable crafting screen with the vanilla workbench layout: the 3 by 3 grid from 30, 17, the
 * result at 124, 35, the player inventory at y 84 and the hotbar at y 142.
 */
@SideOnly(Side.CLIENT)
public class GUIReplaceCraft extends GuiContainer
{
	private static final ResourceLocation GUI = new ResourceLocation("trivialthoughts:textures/GUI/ReplaceCraft.png");

	public GUIReplaceCraft(Container container)
	{
		super(container);
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(GUI);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		field_146289_q.func_78276_b(TT.getText("container.crafting"), 28, 6, 0x404040);
		field_146289_q.func_78276_b(TT.getText("container.inventory"), 8, 72, 0x404040);
	}
}

package dordetro.trivialthoughts.GUI.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import dordetro.trivialthoughts.TT;

/**
 * Gem craft screen: potion and gem slots top right, a ring of nine slots around 78, 68, the player
 * inventory at x 6, y 149 and the hotbar at y 207, with a 6 pixel margin all round.
 */
@SideOnly(Side.CLIENT)
public class GUIGemCraft extends GuiContainer
{
	private static final ResourceLocation GUI = new ResourceLocation("trivialthoughts:textures/GUI/GemCraft.png");

	public GUIGemCraft(Container container)
	{
		super(container);
		this.field_146999_f = 172;
		this.field_147000_g = 229;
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
		// Top left, clear of the ring and of the two slots at the top right.
		field_146289_q.func_78276_b(TT.getText("tile.BlockGemCraft.name"), 6, 6, 0x404040);
		field_146289_q.func_78276_b(TT.getText("container.inventory"), 6, 138, 0x404040);
	}
}

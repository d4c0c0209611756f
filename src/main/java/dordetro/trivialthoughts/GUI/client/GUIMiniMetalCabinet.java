package dordetro.trivialthoughts.GUI.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import dordetro.trivialthoughts.GUI.container.MiniMetalCabinet;
import dordetro.trivialthoughts.TT;

/**
 * Cabinet screen. The background has no cabinet slots of its own; a frame is drawn under each
 * cabinet slot, so the frames follow whatever layout the container chose for the cabinet size.
 */
@SideOnly(Side.CLIENT)
public class GUIMiniMetalCabinet extends GuiContainer
{
	private static final ResourceLocation GUI = new ResourceLocation("trivialthoughts:textures/GUI/MiniMetalCabinet.png");
	private MiniMetalCabinet con;

	public GUIMiniMetalCabinet(Container container)
	{
		super(container);
		this.field_146999_f = 176;
		this.field_147000_g = 166;
		con = (MiniMetalCabinet) container;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(GUI);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		// The cabinet slots come first and the 36 player slots last. The 18 by 18 frame at 176, 0
		// sits one pixel up and left of the 16 by 16 slot.
		for(int i = 0; i < con.field_75151_b.size() - 36; i++)
		{
			Slot slot = con.func_75139_a(i);
			func_73729_b(field_147003_i + slot.field_75223_e - 1, field_147009_r + slot.field_75221_f - 1, 176, 0, 18, 18);
		}
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		String str = TT.getText("tile.minimetalcabinet.name");
		field_146289_q.func_78276_b(str, (field_146999_f - field_146289_q.func_78256_a(str)) / 2, 6, 0x404040);
		field_146289_q.func_78276_b(TT.getText("container.inventory"), 8, 72, 0x404040);
	}
}

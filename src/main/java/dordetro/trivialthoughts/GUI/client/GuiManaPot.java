package dordetro.trivialthoughts.GUI.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import dordetro.trivialthoughts.GUI.container.ManaPot;
import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.tileentity.TileEntityManaPot;

/**
 * Mana pot screen: ingredient and tool slots top left, two storage rows at y 85 and 103, the
 * player inventory at y 135 and the hotbar at y 189. It reads the client copy of the tile, which
 * the block updates refresh.
 */
@SideOnly(Side.CLIENT)
public class GuiManaPot extends GuiContainer
{
	private static final ResourceLocation GUI = new ResourceLocation("trivialthoughts:textures/GUI/ManaPot.png");
	private ManaPot con;

	public GuiManaPot(Container container)
	{
		super(container);
		this.field_146999_f = 176;
		this.field_147000_g = 213;
		con = (ManaPot) container;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		TileEntityManaPot te = con.te;
		int x = this.field_147003_i;
		int y = this.field_147009_r;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(GUI);
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		// Cook arrow between the taste slot and the output slot, 20 wide at 600 cook steps.
		func_73729_b(x + 55, y + 51, 176, 0, te.cookTime * 20 / 600, 16);
		if(te.isCook)
			func_73729_b(x + 100, y + 24, 176, 16, 16, 16);
		if(te.isredstone)
			func_73729_b(x + 100, y + 52, 192, 16, 16, 16);
		// Energy bar, 44 high at full energy, filled from the bottom.
		int h = te.magic.getEnergy() * 44 / te.getMaxEnergy();
		if(h > 44)
			h = 44;
		func_73729_b(x + 156, y + 67 - h, 176, 76 - h, 12, h);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		String str = TT.getText("tile.ManaPot.name");
		field_146289_q.func_78276_b(str, (field_146999_f - field_146289_q.func_78256_a(str)) / 2, 6, 0x404040);
		field_146289_q.func_78276_b(TT.getText("container.inventory"), 8, 124, 0x404040);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Energy as a number while the mouse is over the bar.
		if(mouseX >= field_147003_i + 156 && mouseY >= field_147009_r + 23 && mouseX < field_147003_i + 168 && mouseY < field_147009_r + 67)
		{
			List<String> list = new ArrayList<String>();
			list.add(TT.getText("waila.magic.magicenergy") + con.te.magic.getEnergy() + "/" + con.te.getMaxEnergy());
			drawHoveringText(list, mouseX, mouseY, this.field_146289_q);
		}
	}
}

package dordetro.trivialthoughts.GUI.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import dordetro.trivialthoughts.TT;

/**
 * Food bag screen: seven rows of nine bag slots from y 18, the player inventory at y 160 and the
 * hotbar at y 218. The ice bag and key chain screens are the same frame with their own texture,
 * title, height and inventory label row.
 */
@SideOnly(Side.CLIENT)
public class GUIFastFoodBag extends GuiContainer
{
	private final ResourceLocation GUI;
	private final String name;
	private final int inventoryY;

	public GUIFastFoodBag(Container container)
	{
		this(container, "FastFoodBag", 242, 149);
	}

	protected GUIFastFoodBag(Container container, String name, int ySize, int inventoryY)
	{
		super(container);
		this.GUI = new ResourceLocation("trivialthoughts:textures/GUI/" + name + ".png");
		this.name = name;
		this.inventoryY = inventoryY;
		this.field_146999_f = 176;
		this.field_147000_g = ySize;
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
		String str = TT.getText("item." + name + ".name");
		field_146289_q.func_78276_b(str, (field_146999_f - field_146289_q.func_78256_a(str)) / 2, 6, 0x404040);
		field_146289_q.func_78276_b(TT.getText("container.inventory"), 8, inventoryY, 0x404040);
	}
}

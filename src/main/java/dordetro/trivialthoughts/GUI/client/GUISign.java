/*
 * Client screen for typing the four lines of a sign tile entity, drawn on a 96x48 panel with a
 * blinking cursor. Key presses edit the sign's line array in place at the cursor given by editLine
 * and editcolumn. The Done button or Escape marks the sign changed, closes the screen and sends
 * all four lines in an update-sign packet. The sign's editable flag is cleared while the screen is
 * open and set again after sending.
 */
package dordetro.trivialthoughts.GUI.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.network.play.client.C12PacketUpdateSign;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.ChatAllowedCharacters;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import dordetro.trivialthoughts.TT;

@SideOnly(Side.CLIENT)
public class GUISign extends GuiContainer
{
	TileEntitySign sign;
	private static final ResourceLocation Sign = new ResourceLocation("trivialthoughts:textures/GUI/Sign.png");
	/**
	 * Counts screen ticks to blink the cursor.
	 */
	public int updateCounter = 0;
	public int editLine = 0;
	/**
	 * Insertion index within line editLine, kept between 0 and that line's length.
	 */
	public int editcolumn;
	public EntityPlayer player;
	private GuiButton doneBtn;

	public GUISign(Container container, TileEntitySign sign, EntityPlayer player)
	{
		super(container);
		this.field_146999_f = 96;
		this.field_147000_g = 48;
		this.sign = sign;
		editcolumn = sign.field_145915_a[0].length();
		// Lets held keys repeat; turned off again when the screen closes.
		Keyboard.enableRepeatEvents(true);
		this.sign.func_145913_a(false);
		this.player = player;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		this.field_146292_n.clear();
		// The list is cleared first so that re-running init on a resize does not add a second Done
		// button.
		this.field_146292_n.add(this.doneBtn = new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 120, I18n.func_135052_a("gui.done", new Object[0])));
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		// The sign is marked changed and the screen closed before its coordinates and four lines
		// are sent. With no network handler nothing is sent, but the editable flag is still
		// restored.
		sign.func_70296_d();
		field_146297_k.func_147108_a(null);
		Keyboard.enableRepeatEvents(false);
		NetHandlerPlayClient nethandlerplayclient = field_146297_k.func_147114_u();

		if(nethandlerplayclient != null)
			nethandlerplayclient.func_147297_a(new C12PacketUpdateSign(sign.field_145851_c, sign.field_145848_d, sign.field_145849_e, sign.field_145915_a));

		sign.func_145913_a(true);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(Sign);
		int offsetX = (this.field_146294_l - this.field_146999_f) / 2;
		int offsetY = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(offsetX, offsetY, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		String str = TT.getText("sign.edit");
		// Title centred over the panel, 40 px above its top.
		field_146289_q.func_78276_b(str, (field_146999_f - field_146289_q.func_78256_a(str)) / 2, -40, 0xffffff);

		// The edited line gets '_' or ' ' inserted at editcolumn, switching every 6 ticks (counter
		// 0..5 shows '_', 6..11 a space). Centring uses the line's width without that character.
		for(int i = 0; i < 4; ++i)

			if(i == editLine)
				if(this.updateCounter / 6 % 2 == 0)
					field_146289_q.func_78276_b(sign.field_145915_a[i].substring(0, editcolumn) + '_' + sign.field_145915_a[i].substring(editcolumn), (field_146999_f - field_146289_q.func_78256_a(sign.field_145915_a[i])) / 2, 4 + i * 10, 0);
				else
					field_146289_q.func_78276_b(sign.field_145915_a[i].substring(0, editcolumn) + ' ' + sign.field_145915_a[i].substring(editcolumn), (field_146999_f - field_146289_q.func_78256_a(sign.field_145915_a[i])) / 2, 4 + i * 10, 0);
			else
				field_146289_q.func_78276_b(sign.field_145915_a[i], (field_146999_f - field_146289_q.func_78256_a(sign.field_145915_a[i])) / 2, 4 + i * 10, 0);
	}

	@Override
	public void func_73876_c()
	{
		++this.updateCounter;
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		// LWJGL key codes: 203 and 205 are the left and right arrows, 208 down, 28 and 156 the two
		// Enter keys, 200 up, 14 Backspace and 1 Escape.
		if(keyCode == 203)
		{
			if(editcolumn > 0)
				--editcolumn;
		}
		else if(keyCode == 205)
		{
			if(editcolumn < sign.field_145915_a[editLine].length())
				++editcolumn;
		}
		else if(keyCode == 208 || keyCode == 28 || keyCode == 156)
		{
			// & 3 wraps the row, so 3 goes to 0, and moving up from 0 gives -1 & 3 = 3. Changing
			// rows puts the cursor at the end of the new line.
			editLine = editLine + 1 & 3;
			editcolumn = sign.field_145915_a[editLine].length();
		}
		else if(keyCode == 200)
		{
			editLine = editLine - 1 & 3;
			editcolumn = sign.field_145915_a[editLine].length();
		}
		else if(keyCode == 14 && editcolumn != 0)
		{
			// Removes the character before the cursor; at column 0 nothing is deleted.
			sign.field_145915_a[editLine] = (sign.field_145915_a[editLine].substring(0, editcolumn - 1) + sign.field_145915_a[editLine].substring(editcolumn));
			--editcolumn;
		}
		else if(ChatAllowedCharacters.func_71566_a(typedChar) && sign.field_145915_a[editLine].length() < 15)
		{
			// Inserts only while the line is shorter than 15 characters, so a line holds at most
			// 15.
			sign.field_145915_a[editLine] = sign.field_145915_a[editLine].substring(0, editcolumn) + typedChar + sign.field_145915_a[editLine].substring(editcolumn);
			++editcolumn;
		}
		else if(keyCode == 1)
			this.func_146284_a(this.doneBtn);
	}
}

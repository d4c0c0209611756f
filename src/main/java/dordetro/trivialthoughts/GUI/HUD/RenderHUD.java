/*
 * Draws a full-screen overlay whose texture depends on the level of the player's Addiction effect,
 * and which pulses as the effect runs down. The static instance registers on both event buses. Its
 * tick handler rebuilds the scaled resolution that drawHUD reads, so at least one tick must run
 * before drawHUD is called.
 */
package dordetro.trivialthoughts.GUI.HUD;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

import dordetro.trivialthoughts.potion.PotionLoader;

public class RenderHUD extends GuiScreen {
	public static final RenderHUD hud = new RenderHUD(Minecraft.func_71410_x());
	public Minecraft field_146297_k;
	public static ScaledResolution scaled;
	/**
	 * Three overlay textures, indexed by effect level; the static block below fills them from
	 * addictionLV0 to addictionLV2.
	 */
	public static ResourceLocation[] addictionLV = new ResourceLocation[3];
	public static final ResourceLocation water = new ResourceLocation("manametalmod:textures/gui/water.png");
	public static long clientTick;
	static {
		for (int i = 0; i < addictionLV.length; i++) {
			addictionLV[i] = new ResourceLocation("trivialthoughts:textures/GUI/HUD/addictionLV" + i + ".png");
		}
	}

	public RenderHUD(Minecraft mc) {
		this.field_146297_k = mc;
		FMLCommonHandler.instance().bus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public void drawHUD() {
		PotionEffect addiction = field_146297_k.field_71439_g.func_70660_b(PotionLoader.Addiction);
		if(addiction != null) {
			int lv = addiction.func_76458_c();
			int width = scaled.func_78326_a();
			int high = scaled.func_78328_b();
			GL11.glPushMatrix();
			GL11.glDisable(2929);
			GL11.glDepthMask(false);
			OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
			int timeaddiction = addiction.func_76459_b();
			float alpha = 1F;
			// Below 140 the alpha follows a triangle wave between 0.4 and 1.0 with a period of 40.
			// At 130, 130/20 is 6 (even), so alpha is 10*0.03+0.4 = 0.7. At 110, 5 is odd, so
			// alpha is (20-10)*0.03+0.4 = 0.7 as well.
			if(timeaddiction < 140) {
				// overlay pulses while the effect is about to run out
				if(timeaddiction / 20 %2 ==0) {
					alpha = (float) ((timeaddiction%20) *0.03+0.4);
				}else {
					alpha = (float) ((20-(timeaddiction%20)) *0.03+0.4);
				}
			}
	        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			// Levels of 2 or more share the last texture, so the index never leaves the array.
			if(lv >= 2) {
				field_146297_k.func_110434_K().func_110577_a(addictionLV[2]);
			}else {
				field_146297_k.func_110434_K().func_110577_a(addictionLV[lv]);
			}
			final Tessellator tessellator = Tessellator.field_78398_a;
			// The quad spans the whole scaled screen with texture coordinates 0 to 1, so the image
			// is stretched to fit the window.
			tessellator.func_78382_b();
			tessellator.func_78374_a(0.0D, high, -90.0D, 0.0D, 1.0D);
			tessellator.func_78374_a(width, high, -90.0D, 1.0D, 1.0D);
			tessellator.func_78374_a(width, 0.0D, -90.0D, 1.0D, 0.0D);
			tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
			tessellator.func_78381_a();
			GL11.glDepthMask(true);
			GL11.glEnable(2929);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopMatrix();
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent event) {

		// Only the START phase counts, so each client tick adds exactly one and recomputes the
		// scaled resolution from the current display size.
		if (event.phase == TickEvent.Phase.START) {
			clientTick++;

			scaled = new ScaledResolution(this.field_146297_k, this.field_146297_k.field_71443_c,
					this.field_146297_k.field_71440_d);
		}
	}
}

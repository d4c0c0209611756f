/*
 * Blocks the chunk-claim screen on the client: when a GuiClaimChunks is about to open and the
 * local player has potionPlayerDef, the open event is cancelled.
 */
package dordetro.trivialthoughts.eevee;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ftb.utils.mod.client.gui.claims.GuiClaimChunks;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class FTBUI
{
	/**
	 * Registration happens in the constructor, so the listener works only once an instance has
	 * been built.
	 */
	public FTBUI()
	{
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void guiOpenEvent(GuiOpenEvent event)
	{
		if(event.gui instanceof GuiClaimChunks)
		{
			if (PotionEffectM3.isPotion(Minecraft.func_71410_x().field_71439_g, PotionM3.potionPlayerDef))
			{
				event.setCanceled(true);
			}
		}
	}
}

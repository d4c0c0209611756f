/*
 * On the client, passes every hurt event caused by a real player (not a FakePlayer) to DamageTest,
 * built from the hurt entity, the damage source and the amount.
 */
package dordetro.trivialthoughts.eevee;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import dordetro.trivialthoughts.DamageTest;

@SideOnly(Side.CLIENT)
public class DamageTestEvent {

	public DamageTestEvent() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Highest priority lets this listener read the amount before lower-priority listeners on the
	 * same event change it.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void attackEvent(LivingHurtEvent event) {
		if (event.source.func_76346_g() != null) {
			if (event.source.func_76346_g() instanceof EntityPlayer) {
				if (!(event.source.func_76346_g() instanceof FakePlayer)) {
					// event.entity is cast to EntityLivingBase and passed together with
					// event.entityLiving.
					DamageTest.damageTest(
							new DamageTest((EntityLivingBase) event.entity, event.source, event.ammount, event.entityLiving));
				}
			}
		}

	}
}

/*
 * Per-tick effect that turns a player's vampire blood pool into healing. While blood is left it
 * heals up to 1% of the blood maximum scaled by max health, capped by the blood held and the
 * missing health. Once blood is empty it either adds a one-tick effect one amplifier higher or
 * heals a small fixed share.
 */
package dordetro.trivialthoughts.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventFx;

import dordetro.trivialthoughts.item.InjectionHPwater;
import dordetro.trivialthoughts.ttConfig;

public class Excited extends Potion {
	protected Excited(int id, boolean isBadEffect, int liquidColor) {
		super(id, isBadEffect, liquidColor);
		this.func_76390_b("potion.Excited");
	}

	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
		mc.func_110434_K().func_110577_a(PotionLoader.rl);
		mc.field_71462_r.func_73729_b(x + 6, y + 6, 3 * 18, 0, 18, 18);
	}

	/**
	 * Returning true makes performEffect run on every tick.
	 */
	public boolean func_76397_a(int time, int lv) {
		return true;
	}

	public void func_76394_a(EntityLivingBase entity, int lv) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if(root!=null) {
				if (EventFx.canVampire(root)) {
					// Example: bloodDataMax 100 and max health 40 give 40; with 15 blood it drops
					// to 15, and with 6 health missing to 6, so 6 blood is spent and 6 health
					// healed.
					float hp = root.carrer.bloodDataMax * 0.01F * player.func_110138_aP();
					if (root.carrer.bloodData < hp)
						hp = root.carrer.bloodData;
					if (hp > player.func_110138_aP() - player.func_110143_aJ())
						hp = player.func_110138_aP() - player.func_110143_aJ();
					if (hp > 0) {
						// Blood removed is the truncated int, while healing uses the full float.
						root.carrer.removeBlood((int) hp);
						player.func_70691_i(hp);
					}
				}
				PotionEffect excited = player.func_70660_b(PotionLoader.excited);
				// With blood empty and remaining duration under getMaxTime minus getMinTime for
				// this amplifier, adds a one-tick effect of id ttConfig.excited at lv + 1;
				// otherwise an empty pool heals 0.5% of max health, e.g. 0.1 at 20.
				if (root.carrer.bloodData <= 0 && excited.func_76459_b() < InjectionHPwater
						.getMaxTime(excited.func_76458_c()) - InjectionHPwater.getMinTime(excited.func_76458_c())) {
					player.func_70690_d(new PotionEffect(ttConfig.excited, 1, lv + 1));
				} else if (root.carrer.bloodData <= 0)
					player.func_70691_i(player.func_110138_aP() * 0.005F);
			}
		}
	}
}

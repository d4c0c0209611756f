/*
 * Defines the Withdrawal potion effect, which draws its inventory icon from cell (144, 0) of the
 * shared PotionLoader.rl sheet. In its last 200 ticks it hurts players by a share of their max
 * health that grows with the effect's level.
 */
package dordetro.trivialthoughts.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import project.studio.manametalmod.battle.AttackType;

public class Withdrawal extends Potion {

	protected Withdrawal(int id, boolean isBadEffect, int liquidColor) {
		super(id, isBadEffect, liquidColor);
		this.func_76390_b("potion.Withdrawal");
	}

	@Override
	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
		mc.func_110434_K().func_110577_a(PotionLoader.rl);
		mc.field_71462_r.func_73729_b(x + 6, y + 6, 144, 0, 18, 18);
	}

	/**
	 * The effect is ready to be applied on every tick.
	 */
	@Override
	public boolean func_76397_a(int time, int amplifier) {
		return true;
	}

	/**
	 * Once 200 ticks or less remain, drains health each tick, or kills the
	 * player when health is already low.
	 */
	@Override
	public void func_76394_a(EntityLivingBase entity, int amplifier) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// Level and remaining time are read from the player's own Withdrawal effect, not from
			// the amplifier argument; entities that are not players are left alone.
			PotionEffect withdrawal = player.func_70660_b(PotionLoader.Withdrawal);
			if (withdrawal != null && withdrawal.func_76459_b() <= 200) {
				// The kill threshold is maxHealth * 0.01 * (amplifier + 1): with 20 max health,
				// amplifier 0 gives 0.2 and amplifier 1 gives 0.4.
				if (player.func_110143_aJ() <= player.func_110138_aP() * 0.01 * (withdrawal.func_76458_c() + 1)) {
					// The fatal blow is damage equal to full max health, dealt with the
					// HighlyToxic attack type.
					player.func_70097_a(AttackType.HighlyToxic, player.func_110138_aP());
				} else {
					// Health is set directly, dropping by maxHealth * 0.005 * (amplifier + 1) each
					// tick, e.g. 0.1 for 20 max health at amplifier 0.
					player.func_70606_j((float) (player.func_110143_aJ()
							- player.func_110138_aP() * 0.005 * (withdrawal.func_76458_c() + 1)));
				}
			}
		}
	}

}

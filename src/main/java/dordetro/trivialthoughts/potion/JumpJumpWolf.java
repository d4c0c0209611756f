/*
 * Effect that makes a player on the ground jump on its own, more often at higher amplifiers.
 */
package dordetro.trivialthoughts.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import dordetro.trivialthoughts.TrivialThoughts;

public class JumpJumpWolf extends Potion {

	/*
	 * 狼跳
	 */

	protected JumpJumpWolf(int id, boolean isBadEffect, int liquidColor) {
		super(id, isBadEffect, liquidColor);
		this.func_76390_b("potion.jumpjumpwolf");
	}

	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
		mc.func_110434_K().func_110577_a(PotionLoader.rl);
		mc.field_71462_r.func_73729_b(x + 6, y + 6, 0, 0, 18, 18);
	}

	@Override
	public boolean func_76397_a(int time, int lv) {
		return true;
	}

	public void func_76394_a(EntityLivingBase entity, int lv) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// Amplifier 0 jumps on a 1-in-200 roll; 1 to 8 jump when a roll under 200 is below lv
			// * 4, e.g. lv 3 gives 12/200 = 6%; 9 and up jump on every grounded tick.
			if(lv==0&&TrivialThoughts.ran.nextInt(200)==0&&player.field_70122_E)
				player.func_70664_aZ();
			else if (lv < 9 && player.field_70122_E && TrivialThoughts.ran.nextInt(200) < lv * 4)
				player.func_70664_aZ();
			else if (lv >= 9 && player.field_70122_E)
				player.func_70664_aZ();
		}
	}
}

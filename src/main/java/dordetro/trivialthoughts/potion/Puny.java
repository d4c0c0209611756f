/*
 * Defines the Puny potion effect, which passes its id, harmful flag and colour to Potion, sets its
 * name key, and draws an 18x18 inventory icon from cell (108, 0) of the shared PotionLoader.rl
 * sheet, 6 pixels inside the slot.
 */
package dordetro.trivialthoughts.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class Puny extends Potion {

	protected Puny(int id, boolean isBadEffect, int liquidColor) {
		super(id, isBadEffect, liquidColor);
		this.func_76390_b("potion.Puny");
	}

	@Override
	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
		mc.func_110434_K().func_110577_a(PotionLoader.rl);
		mc.field_71462_r.func_73729_b(x + 6, y + 6, 108, 0, 18, 18);
	}

}

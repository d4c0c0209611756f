/*
 * Status effect with no behaviour of its own beyond its name key and inventory icon.
 */
package dordetro.trivialthoughts.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class Irritability extends Potion {

	/*
	 * 易怒
	 */

	protected Irritability(int id, boolean isBadEffect, int liquidColor) {
		super(id, isBadEffect, liquidColor);
		this.func_76390_b("potion.Irritability");
	}

	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
		mc.func_110434_K().func_110577_a(PotionLoader.rl);
		// Icon is the sixth 18-pixel cell of the shared sheet, u = 90.
		mc.field_71462_r.func_73729_b(x + 6, y + 6, 5 * 18, 0, 18, 18);
	}

}

/*
 * Effect with no per-tick action that, when its attribute modifiers are removed from an entity,
 * puts the potionHuangQuan effect from ManaMetalMod on that entity.
 */
package dordetro.trivialthoughts.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class Empty extends Potion {

	/*
	 * 空气
	 */

	protected Empty(int id, boolean isBadEffect, int liquidColor) {
		super(id, isBadEffect, liquidColor);
		this.func_76390_b("potion.Empty");
	}

	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
		mc.func_110434_K().func_110577_a(PotionLoader.rl);
		// Icon is the eighth 18-pixel cell, u = 126.
		mc.field_71462_r.func_73729_b(x + 6, y + 6, 7 * 18, 0, 18, 18);
	}

	@Override
	public void func_111187_a(EntityLivingBase player, BaseAttributeMap attr, int lv) {
		super.func_111187_a(player, attr, lv);
		PotionEffectM3.addPotion(player, PotionM3.potionHuangQuan, 50, 0);
	}
}

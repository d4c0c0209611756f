// Stand-in for the host mod's ItemAdvancedPotion (not rebuilt): a potion item whose effects live in its
// "PotionEffects" NBT (Effects names, EffectLVs, EffectTime, secret).
package project.studio.manametalmod.produce.brewing;

import net.minecraft.item.Item;

public class ItemAdvancedPotion extends Item {
	public ItemAdvancedPotion() {
		func_77625_d(1);
	}
}

// Stand-in for the host mod's HotPot (not rebuilt): the magic effect given to an item by the hot pot, kept per item.
package project.studio.manametalmod.produce.cuisine;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

public class HotPot {
	public static final Map<Item, IMagicEffect> itemEffects = new HashMap<Item, IMagicEffect>();

	public static void addItemEffect(Item item, MagicItemType type, float value) {
		itemEffects.put(item, new IMagicEffect(type, value));
	}

	public static IMagicEffect getItemEffect(Item item) {
		return itemEffects.get(item);
	}
}

// Stand-in for the host mod's PotionEffectM3 (not rebuilt): one host effect (kind, time, level) and the helpers that keep them in the entity's ManaMetalModRoot list.
package project.studio.manametalmod.potion;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class PotionEffectM3 {
	public PotionM3 ID;
	public int TIME;
	public int LV;

	public PotionEffectM3(PotionM3 id, int time, int lv) {
		this.ID = id;
		this.TIME = time;
		this.LV = lv;
	}

	public static List<PotionEffectM3> getPotions(ManaMetalModRoot root) { return root.potions; }
	public static List<PotionEffectM3> getPotions(Entity entity) { return getPotions(MMM.getEntityNBT(entity)); }

	public static PotionEffectM3 getPotionEffectM3(ManaMetalModRoot root, PotionM3 id) {
		for (PotionEffectM3 p : root.potions) if (p.ID == id) return p;
		return null;
	}
	public static PotionEffectM3 getPotionEffectM3(Entity entity, PotionM3 id) { return getPotionEffectM3(MMM.getEntityNBT(entity), id); }

	public static boolean isPotion(ManaMetalModRoot root, PotionM3 id) { return getPotionEffectM3(root, id) != null; }
	public static boolean isPotion(Entity entity, PotionM3 id) { return isPotion(MMM.getEntityNBT(entity), id); }

	public static int getPotionLV(Entity entity, PotionM3 id) {
		PotionEffectM3 p = getPotionEffectM3(entity, id);
		return p == null ? 0 : p.LV;
	}

	public static void addPotion(ManaMetalModRoot root, PotionM3 id, int time, int lv) {
		PotionEffectM3 p = getPotionEffectM3(root, id);
		if (p == null) root.potions.add(new PotionEffectM3(id, time, lv));
		else { p.TIME = time; p.LV = lv; }
	}
	public static void addPotion(Entity entity, PotionM3 id, int time, int lv) { addPotion(MMM.getEntityNBT(entity), id, time, lv); }
	public static void addPotion(Entity entity, PotionEffectM3 effect) { addPotion(entity, effect.ID, effect.TIME, effect.LV); }

	/** Adds at level 0, or raises an existing one by one level up to maxLV and resets its time. */
	public static void addPotionUpLV(Entity entity, PotionM3 id, int time, int maxLV) {
		ManaMetalModRoot root = MMM.getEntityNBT(entity);
		PotionEffectM3 p = getPotionEffectM3(root, id);
		if (p == null) root.potions.add(new PotionEffectM3(id, time, 0));
		else { p.TIME = time; p.LV = Math.min(p.LV + 1, Math.max(maxLV, p.LV)); }
	}

	public static void removePotion(ManaMetalModRoot root, PotionM3 id) {
		for (Iterator<PotionEffectM3> it = root.potions.iterator(); it.hasNext();) if (it.next().ID == id) it.remove();
	}
	public static void removePotion(Entity entity, PotionM3 id) { removePotion(MMM.getEntityNBT(entity), id); }

	public static void clear(Entity entity) { MMM.getEntityNBT(entity).potions.clear(); }
}

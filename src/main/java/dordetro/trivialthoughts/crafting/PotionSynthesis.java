/*
 * Merges several advanced potions into one, and lets ItemMedical or ItemBandage stacks strip named
 * effects from the result. The result method copies the first potion as the base. Each later
 * potion adds the effect names the base lacks, and appends their levels to "EffectLVs" so that
 * levels stay index-aligned with the "Effects" name list. "secret" takes the largest value, and
 * "EffectTime" becomes an average. A second pass over the grid then removes effects by name
 * through clear, which keeps the two parallel lists aligned.
 */
package dordetro.trivialthoughts.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.world.World;

import project.studio.manametalmod.produce.ItemMedical;
import project.studio.manametalmod.produce.brewing.ItemAdvancedPotion;
import project.studio.manametalmod.produce.textile.ItemBandage;

public class PotionSynthesis implements IRecipe {
	public PotionSynthesis() {
		CraftingManager.func_77594_a().func_77592_b().add(this);
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inventoryCrafting, World world) {
		// Needs two or more potions, or one potion with a medical item or bandage. Any other item,
		// or a potion without a tag, rejects the grid.
		int potionCount = 0;
		int medicalCount = 0;
		for (int i = 0; i < inventoryCrafting.func_70302_i_(); ++i) {
			ItemStack itemStack = inventoryCrafting.func_70301_a(i);
			if (itemStack != null) {
				if (itemStack.func_77973_b() instanceof ItemAdvancedPotion && itemStack.func_77942_o()) {
					potionCount++;
				} else if (itemStack.func_77973_b() instanceof ItemMedical) {
					medicalCount++;
				} else if (itemStack.func_77973_b() instanceof ItemBandage) {
					medicalCount++;
				} else {
					return false;
				}
			}
		}
		return potionCount > 1 || (potionCount >= 1 && medicalCount >= 1);
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inventoryCrafting) {
		// secrettime holds the largest "secret" seen, bufftime sums the "EffectTime" values, and
		// buffcont counts the potions in that sum.
		int secrettime = 0;
		int bufftime = 0;
		int buffcont = 0;
		// The first potion found in slot order becomes the base, and every later potion merges
		// into it.
		boolean first = true;
		ItemStack NewPotion = null;
		for (int i = 0; i < inventoryCrafting.func_70302_i_(); ++i) {
			ItemStack itemStack = inventoryCrafting.func_70301_a(i);
    		if (itemStack != null && itemStack.func_77973_b() instanceof ItemAdvancedPotion) {
				if (first) {
					if (itemStack.func_77942_o()) {
						NBTTagCompound ntc = itemStack.func_77978_p().func_74775_l("PotionEffects");
						if (ntc.func_74764_b("secret")) {
							secrettime = ntc.func_74762_e("secret");
						}
						if (ntc.func_74764_b("EffectTime")) {
							bufftime += ntc.func_74762_e("EffectTime");
						}
						// The first tagged potion counts toward the average even without an
						// "EffectTime" key; later potions count only when they have one.
						buffcont++;
					}
					// The base is a copy, so merging and clearing below never change the stack in
					// the grid.
					NewPotion = itemStack.func_77946_l();
					first = false;
				} else {
					NBTTagCompound nentc = NewPotion.func_77978_p().func_74775_l("PotionEffects");
					NBTTagCompound oldntc = itemStack.func_77978_p().func_74775_l("PotionEffects");
					NBTTagList nelist = (NBTTagList) nentc.func_74781_a("Effects");
					NBTTagList oldlist = (NBTTagList) oldntc.func_74781_a("Effects");
					// Only the largest "secret" is kept, not a sum.
					if (oldntc.func_74764_b("secret")) {
						if (secrettime < oldntc.func_74762_e("secret")) {
							secrettime = oldntc.func_74762_e("secret");
						}
					}
					if (oldntc.func_74764_b("EffectTime")) {
						buffcont++;
						bufftime += oldntc.func_74762_e("EffectTime");
					}
					// "EffectLVs" is parallel to "Effects": the level at index n belongs to the
					// name at index n.
					int[] neint = nentc.func_74759_k("EffectLVs");
					int[] oldint = oldntc.func_74759_k("EffectLVs");
					List<Integer> list = new ArrayList<>();
					nelist.func_74745_c();
					// Each name the base lacks is appended with its level. A name the base already
					// has keeps the base's level. For example, base [A,B] with levels [1,2] merged
					// with [B,C] at [3,4] gives [A,B,C] at [1,2,4].
					for (int j = 0; j < oldlist.func_74745_c(); j++) {
						boolean present = false;
						String oldstr = oldlist.func_150307_f(j);
						for (int k = 0; k < nelist.func_74745_c(); k++) {
							if (oldstr.equals(nelist.func_150307_f(k))) {
								present = true;
								break;
							}
						}
						if (!present) {
							nelist.func_74742_a(new NBTTagString(oldlist.func_150307_f(j)));
							list.add(oldint[j]);
						}
					}
					// The new level array is the base levels followed by the levels of the
					// appended names, in the same order as the names appended to nelist.
					int[] falint = new int[neint.length + list.size()];
					for (int j = 0; j < falint.length; j++) {
						if (j < neint.length) {
							falint[j] = neint[j];
						} else {
							falint[j] = list.get(j - neint.length);
						}
					}
					nentc.func_74783_a("EffectLVs", falint);
					NewPotion.func_77978_p().func_74782_a("PotionEffects", nentc);
				}
			}
		}
		// Cures run in a second pass after all merging, so an effect is removed even if its potion
		// sits after the cure item in the grid.
		for (int i = 0; i < inventoryCrafting.func_70302_i_(); ++i) {
			ItemStack itemStack = inventoryCrafting.func_70301_a(i);
			if (itemStack != null && itemStack.func_77973_b() instanceof ItemMedical) {
				int[] lvs = NewPotion.func_77978_p().func_74775_l("PotionEffects").func_74759_k("EffectLVs");
				NBTTagList list = (NBTTagList) NewPotion.func_77978_p().func_74775_l("PotionEffects")
						.func_74781_a("Effects");
				// The medical item's damage value selects which names to strip: 0 strips
				// "Poisoning" and "PoisonS", 1 "Weak" and "Withered", 3 "Hunger", 7 "Blood"; any
				// other value strips nothing.
				switch (itemStack.func_77960_j()) {
				case 0:
					for (int j = 0; j < list.func_74745_c(); j++) {
						if (list.func_150307_f(j).equals("Poisoning")) {
							clear(NewPotion, list, lvs, j);
							// Stepping j back re-tests the entry that shifted into slot j. lvs
							// must be re-read because clear stores a new array. For example, with
							// [Poisoning, PoisonS, X], clearing index 0 moves PoisonS to index 0,
							// and it is removed on the next pass.
							j--;
							lvs = NewPotion.func_77978_p().func_74775_l("PotionEffects").func_74759_k("EffectLVs");
							list = (NBTTagList) NewPotion.func_77978_p().func_74775_l("PotionEffects")
									.func_74781_a("Effects");
						}else if(list.func_150307_f(j).equals("PoisonS")) {
							clear(NewPotion, list, lvs, j);
							j--;
							lvs = NewPotion.func_77978_p().func_74775_l("PotionEffects").func_74759_k("EffectLVs");
							list = (NBTTagList) NewPotion.func_77978_p().func_74775_l("PotionEffects")
									.func_74781_a("Effects");
						}
					}
					break;
				case 1:
					for (int j = 0; j < list.func_74745_c(); j++) {
						if (list.func_150307_f(j).equals("Weak")) {
							clear(NewPotion, list, lvs, j);
							j--;
							lvs = NewPotion.func_77978_p().func_74775_l("PotionEffects").func_74759_k("EffectLVs");
							list = (NBTTagList) NewPotion.func_77978_p().func_74775_l("PotionEffects")
									.func_74781_a("Effects");
						}else if(list.func_150307_f(j).equals("Withered")) {
							clear(NewPotion, list, lvs, j);
							j--;
							lvs = NewPotion.func_77978_p().func_74775_l("PotionEffects").func_74759_k("EffectLVs");
							list = (NBTTagList) NewPotion.func_77978_p().func_74775_l("PotionEffects")
									.func_74781_a("Effects");
						}
					}
					break;
				case 3:
					for (int j = 0; j < list.func_74745_c(); j++) {
						if (list.func_150307_f(j).equals("Hunger")) {
							clear(NewPotion, list, lvs, j);
							j--;
							lvs = NewPotion.func_77978_p().func_74775_l("PotionEffects").func_74759_k("EffectLVs");
							list = (NBTTagList) NewPotion.func_77978_p().func_74775_l("PotionEffects")
									.func_74781_a("Effects");
						}
					}
					break;
				case 7:
					for (int j = 0; j < list.func_74745_c(); j++) {
						if (list.func_150307_f(j).equals("Blood")) {
							clear(NewPotion, list, lvs, j);
							j--;
							lvs = NewPotion.func_77978_p().func_74775_l("PotionEffects").func_74759_k("EffectLVs");
							list = (NBTTagList) NewPotion.func_77978_p().func_74775_l("PotionEffects")
									.func_74781_a("Effects");
						}
					}
	    			break;
				}
			}else if (itemStack != null && itemStack.func_77973_b() instanceof ItemBandage) {
				// A bandage strips "Blood" entries from the merged potion.
				int[] lvs = NewPotion.func_77978_p().func_74775_l("PotionEffects").func_74759_k("EffectLVs");
				NBTTagList list = (NBTTagList) NewPotion.func_77978_p().func_74775_l("PotionEffects")
						.func_74781_a("Effects");
				for (int j = 0; j < list.func_74745_c(); j++) {
                    if (list.func_150307_f(j).equals("Blood")) {
                    	clear(NewPotion, list, lvs, j);
					}
				}
			}
		}
		// "secret" is written only when some potion had a positive value.
		if (secrettime > 0) {
			NBTTagCompound nbt = NewPotion.func_77978_p().func_74775_l("PotionEffects");
			nbt.func_74768_a("secret", secrettime);
			NewPotion.func_77978_p().func_74782_a("PotionEffects", nbt);
		}
		// Integer average: times of 200 and 100 over two counted potions give 150. buffcont is at
		// least 1 here, because matching rejects untagged potions and the first tagged potion is
		// always counted.
		NewPotion.func_77978_p().func_74775_l("PotionEffects").func_74768_a("EffectTime", bufftime / buffcont);
		return NewPotion;
	}

	@Override
	public int func_77570_a() {
		return 10;
	}

	@Override
	public ItemStack func_77571_b() {
		return null;
	}

	/**
	 * Removes entry j from the name list in place and stores a new "EffectLVs" array without index
	 * j. For example, levels [1,2,4] with j=1 become [1,4]. Callers holding the old array must
	 * re-read it afterwards, and lvs must have an entry at j.
	 */
	public static void clear(ItemStack potion, NBTTagList list, int[] lvs, int j) {
		list.func_74744_a(j);
		int lvcont = 0;
		int[] nlvs = new int[lvs.length - 1];
		for (int k = 0; k < lvs.length; k++) {
			if (k != j) {
				nlvs[lvcont++] = lvs[k];
			}
		}
		potion.func_77978_p().func_74775_l("PotionEffects").func_74783_a("EffectLVs", nlvs);
	}
}

/*
 * Adds heat to a hot water bag from fuel placed beside it in the crafting grid. The boolean check
 * scans every slot and accepts only one bag plus at least one fuel stack, where fuel is one
 * particular vanilla item or anything MMM reports a nonzero fuel value for. The result method
 * repeats the scan, copies the bag, totals the heat from the fuel, and stores it in the copy's
 * "hot" tag, capped at 100.
 */
package dordetro.trivialthoughts.crafting;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

public class HotWaterBag implements IRecipe {
	public HotWaterBag() {
		// Adds this recipe to the list returned by CraftingManager, so constructing an instance is
		// the registration; each extra construction calls add again.
		CraftingManager.func_77594_a().func_77592_b().add(this);
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inventoryCrafting, World world) {
		boolean hasBag = false ;
		int fuelCount = 0 ;
		for (int i = 0; i < inventoryCrafting.func_70302_i_(); ++i) {
			ItemStack itemStack = inventoryCrafting.func_70301_a(i);
			if (itemStack != null) {
				if (itemStack.func_77973_b() instanceof dordetro.trivialthoughts.item.HotWaterBag) {
					// A second bag rejects the grid, so heat always goes into exactly one bag.
					if(hasBag) {
						return false;
					}
					hasBag = true ;
				} else {
					if(itemStack.func_77973_b() == Items.field_151065_br) {
						fuelCount++;
					}else if(MMM.getItemStackFuelValue(itemStack)!=0) {
						fuelCount++;
					}else {
						return false;
					}
				}
			}
		}
		// An empty grid or a bag alone does not match; fuel without a bag does not match either.
		return hasBag && fuelCount>0;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inventoryCrafting) {
		ItemStack bag = null;
		float hot = 0F;
		for (int i = 0; i < inventoryCrafting.func_70302_i_(); ++i) {
			ItemStack itemStack = inventoryCrafting.func_70301_a(i);
			if (itemStack != null) {
				if (itemStack.func_77973_b() instanceof dordetro.trivialthoughts.item.HotWaterBag) {
					bag = itemStack.func_77946_l();
				}else {
					if(itemStack.func_77973_b() == Items.field_151065_br) {
						// This one item gives a fixed 50, half the 100 cap.
						hot += 50F;
					}else {
						// The fuel value is scaled down by 32, so a fuel value of 1600 adds 50.
						hot += (MMM.getItemStackFuelValue(itemStack)/32);
					}
				}
			}
		}
		if(bag != null) {
			// An existing tag keeps its other keys; the stored heat is added before capping, so 70
			// stored plus 50 from fuel gives 120, which becomes 100.
			if (bag.func_77942_o()) {
				NBTTagCompound nbt=bag.func_77978_p();
				hot+=nbt.func_74760_g("hot") ;
				if(hot>100F) {hot=100F;}
				nbt.func_74776_a("hot", hot);
			} else {
				NBTTagCompound nbt=new NBTTagCompound();
				if(hot>100F) {hot=100F;}
				nbt.func_74776_a("hot", hot);
				// A bag that had no tag also gets "haswater" set to false.
				nbt.func_74757_a("haswater", false);
				bag.func_77982_d(nbt);
			}
		}
		// This is null when no bag is in the grid.
		return bag;
	}

	@Override
	public int func_77570_a() {
		return 10;
	}

	@Override
	public ItemStack func_77571_b() {
		return null;
	}
}

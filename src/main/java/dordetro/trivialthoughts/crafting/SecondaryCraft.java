/*
 * Checks a fixed shaped pattern slot by slot and turns it into one of five ItemLoader items. Slots
 * 0 and 2 must hold LapudaCore.ItemLapudaDust, slot 1 LapudaCore.ItemTimeBossdrop, and slot 4 one
 * of the five NetherCore AT items. Every other slot must hold LapudaCore.ingotSkyPower. The result
 * depends only on the item in slot 4, and copies that stack's tag so its stored data carries over.
 */
package dordetro.trivialthoughts.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.world.nether.NetherCore;

import dordetro.trivialthoughts.item.ItemLoader;

public class SecondaryCraft implements IRecipe {
	public SecondaryCraft() {
		CraftingManager.func_77594_a().func_77592_b().add(this);
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inventoryCrafting, World world) {
		// No slot may be empty; index 4 is the centre of a three-by-three grid.
		for (int i = 0; i < inventoryCrafting.func_70302_i_(); i++) {
			ItemStack itemStack = inventoryCrafting.func_70301_a(i);
			switch (i) {
			case 0:
			case 2:
				if (itemStack == null || itemStack.func_77973_b() != LapudaCore.ItemLapudaDust) {
					return false;
				}
				break;
			case 1:
				if (itemStack == null || itemStack.func_77973_b() != LapudaCore.ItemTimeBossdrop) {
					return false;
				}
				break;
			case 4:
				if (itemStack == null || !(itemStack.func_77973_b() == NetherCore.AT_Harp
						|| itemStack.func_77973_b() == NetherCore.AT_Horn
						|| itemStack.func_77973_b() == NetherCore.AT_Sword
						|| itemStack.func_77973_b() == NetherCore.AT_Crossbow
						|| itemStack.func_77973_b() == NetherCore.AT_Potion)) {
					return false;
				}
				break;
			// The default branch covers every slot not listed above, so the rest of the grid must
			// be all ingots.
			default:
				if (itemStack == null || itemStack.func_77973_b() != LapudaCore.ingotSkyPower) {
					return false;
				}
				break;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inventoryCrafting) {
		ItemStack itemStack = inventoryCrafting.func_70301_a(4);
		ItemStack result = null;
		if (itemStack != null) {
			Item item = itemStack.func_77973_b();
			// The five checks exclude each other, because the centre item can equal only one of
			// them.
			if (item == NetherCore.AT_Harp) {
				result = new ItemStack(ItemLoader.ItemHarp);
			}
			if (item == NetherCore.AT_Horn) {
				result = new ItemStack(ItemLoader.ItemHorn);
			}
			if (item == NetherCore.AT_Sword) {
				result = new ItemStack(ItemLoader.ItemBigSword);
			}
			if (item == NetherCore.AT_Crossbow) {
				result = new ItemStack(ItemLoader.ItemHeavyCrossbow);
			}
			if (item == NetherCore.AT_Potion) {
				result = new ItemStack(ItemLoader.ItemAncientPotion);
			}
		}
		if (result != null) {
			if (itemStack.func_77942_o()) {
				// The tag is copied rather than shared, so the result and the centre stack do not
				// edit the same compound.
				result.func_77982_d((NBTTagCompound) itemStack.func_77978_p().func_74737_b());
			}
		}
		// This is null when the centre holds none of the five items.
		return result;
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

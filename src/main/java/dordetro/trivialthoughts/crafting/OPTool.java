/*
 * Writes the registry name of a block item onto the ItemLoader.ItemOPTool item, or resets the tool
 * when it is crafted alone. Matching needs one tool and accepts at most one block item; any other
 * stack, or a second tool or block, rejects the grid. On a tool with no tag, the first block goes
 * under "modid1"/"blockid1". Once the tool has a tag, each later block overwrites
 * "modid2"/"blockid2" and "metadata".
 */
package dordetro.trivialthoughts.crafting;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import dordetro.trivialthoughts.item.ItemLoader;

public class OPTool implements IRecipe {
	public OPTool() {
		CraftingManager.func_77594_a().func_77592_b().add(this);
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inventoryCrafting, World world) {
		boolean hasTool = false;
		boolean hasBlock = false;
		for (int i = 0; i < inventoryCrafting.func_70302_i_(); ++i) {
			ItemStack itemStack = inventoryCrafting.func_70301_a(i);
			// The hasTool and hasBlock guards send a second tool or a second block item to the
			// last branch, which rejects the grid.
			if (itemStack != null && !hasTool && itemStack.func_77973_b() == ItemLoader.ItemOPTool) {
				hasTool = true;
			} else if (itemStack != null && !hasBlock && itemStack.func_77973_b() instanceof ItemBlock) {
				hasBlock = true;
			} else if (itemStack != null) {
				return false;
			}
		}
		// The block is optional: a lone tool matches, and it is reset below.
		return hasTool;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inventoryCrafting) {
		ItemStack itemBlock=null;
		ItemStack tool=null;
		for (int i = 0; i < inventoryCrafting.func_70302_i_(); ++i) {
			ItemStack itemStack = inventoryCrafting.func_70301_a(i);
			if (itemStack != null ) {
				if (itemStack.func_77973_b() == ItemLoader.ItemOPTool) {
					tool = itemStack.func_77946_l();
				}else {
					// Any stack that is not the tool is taken as the block; the match step only
					// lets ItemBlock stacks through here.
					itemBlock = itemStack.func_77946_l();
				}
			}
		}
		if (itemBlock == null && tool != null) {
			// A lone tool gives a fresh stack that keeps only its damage value and drops its whole
			// tag, clearing both stored blocks.
			return new ItemStack(ItemLoader.ItemOPTool, 1,tool.func_77960_j());
		}
		if (itemBlock != null && itemBlock.func_77973_b() instanceof ItemBlock && tool != null) {
			// Any tag, even one without the "modid1" keys, sends the block to the second set of
			// keys.
			if (tool.func_77942_o()) {
				NBTTagCompound nbt = tool.func_77978_p();
				// The registry name is split at the colon into mod id and block id, so
				// "minecraft:stone" gives "minecraft" and "stone".
				String[] str = Block.field_149771_c.func_148750_c(((ItemBlock)itemBlock.func_77973_b()).field_150939_a).split(":") ;
				nbt.func_74778_a("modid2", str[0]);
				nbt.func_74778_a("blockid2", str[1]);
				nbt.func_74768_a("metadata", itemBlock.func_77960_j());
			}else {
				NBTTagCompound nbt = new NBTTagCompound();
				String[] str = Block.field_149771_c.func_148750_c(((ItemBlock)itemBlock.func_77973_b()).field_150939_a).split(":") ;
				nbt.func_74778_a("modid1", str[0]);
				nbt.func_74778_a("blockid1", str[1]);
				tool.func_77982_d(nbt);
			}
		}
		return tool;
	}

	@Override
	public int func_77570_a() {
		// Returns 0 as its size.
		return 0;
	}

	@Override
	public ItemStack func_77571_b() {
		return null;
	}
}

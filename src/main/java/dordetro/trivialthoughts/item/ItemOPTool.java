/*
 * Replaces or clears one stored block type throughout a cube around the player. The range level
 * lives in the item damage. The block choices are NBT strings modid1/blockid1 and, optionally,
 * modid2/blockid2, each pair resolved through GameRegistry.findBlock. Sneak-use steps the level,
 * plain use runs the scan, and the tooltip shows the same values.
 */
package dordetro.trivialthoughts.item;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

import dordetro.trivialthoughts.TT;

public class ItemOPTool extends Item {

	public ItemOPTool() {
		this.func_77655_b("ItemOPTool");
		this.func_77625_d(1);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player,
			List list, boolean flag) {
		list.add(TT.getText("ItemOPTool0"));
		list.add(TT.getText("ItemOPTool1"));
		list.add(TT.getText("ItemOPTool2"));

		// Without stored block ids only the range line is shown.
		if (itemStack.func_77942_o() && itemStack.func_77978_p().func_74764_b("modid1")) {
			NBTTagCompound nbt = itemStack.func_77978_p();
			// Range is the level times four plus four: level 0 gives 4, level 3 gives 16, level 15
			// gives 64.
			list.add(TT.getText("ItemOPTool3") + (itemStack.func_77960_j() * 4 + 4));

			list.add(TT.getText("ItemOPTool4") +
					new ItemStack(GameRegistry.findBlock(nbt.func_74779_i("modid1"), nbt.func_74779_i("blockid1"))).func_82833_r());
			// The second block line appears only when modid2 is stored, while the use action
			// checks blockid2 to choose replacement over clearing.
			if (itemStack.func_77978_p().func_74764_b("modid2"))
			list.add(TT.getText("ItemOPTool5") +
					new ItemStack(GameRegistry.findBlock(nbt.func_74779_i("modid2"), nbt.func_74779_i("blockid2"))).func_82833_r());

		} else {
			list.add(TT.getText("ItemOPTool3") + (itemStack.func_77960_j() * 4 + 4));

		}
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world,
			EntityPlayer player) {
		if (!world.field_72995_K) {
			if (player.func_70093_af()) {
				// Sneak-use cycles the range level stored in the item damage
				int i = itemStack.func_77960_j() + 1;
				// The level wraps from 15 back to 0, so repeated sneak-use cycles through ranges
				// 4, 8, ... 64 and then back to 4.
				if (i > 15)
					i = 0;

				itemStack.func_77964_b(i);
				MMM.addMessage(player, TT.getText("ItemOPTool3")+ (i * 4 + 4));

			} else {
				// A stack with no NBT does nothing on plain use.
				if (itemStack.func_77942_o()) {
					int range = itemStack.func_77960_j() * 4 + 4;

					NBTTagCompound nbt = itemStack.func_77978_p();
					
					if (itemStack.func_77978_p().func_74764_b("blockid2"))
					{
						// Replace every block1 in range with block2
						Block block1 = GameRegistry.findBlock(nbt.func_74779_i("modid1"), nbt.func_74779_i("blockid1"));
						Block block2 = GameRegistry.findBlock(nbt.func_74779_i("modid2"), nbt.func_74779_i("blockid2"));
						int c =0;
						// Offsets run from -range to range-1, giving a cube of side 2*range around
						// the player's floored position: at range 4 that is 8*8*8 = 512 positions,
						// and at 64 it is over two million.
						for (int i = -range; i < range; ++i) {
							for (int j = -range; j < range; ++j) {
								for (int k = -range; k < range; ++k) {
									if (world.func_147439_a(MathHelper.func_76128_c(player.field_70165_t + i),
											MathHelper.func_76128_c(player.field_70163_u + j), MathHelper.func_76128_c(player.field_70161_v + k)) == block1) {
										// Each match is set to block2 with metadata 0, so any
										// original metadata is not carried over.
										world.func_147465_d(MathHelper.func_76128_c(player.field_70165_t + i),
												MathHelper.func_76128_c(player.field_70163_u + j), MathHelper.func_76128_c(player.field_70161_v + k), block2, 0, 2);
										c++;
									}
								}
							}
						}
						// Reports the number of positions changed, one per match.
						MMM.addMessage(player, c +"BLOCK");
					}
					else
					{
						// No target block set: clear every matching block in range
						Block block = GameRegistry.findBlock(nbt.func_74779_i("modid1"), nbt.func_74779_i("blockid1"));
						int c =0;
						for (int i = -range; i < range; ++i) {
							for (int j = -range; j < range; ++j) {
								for (int k = -range; k < range; ++k) {
									if (world.func_147439_a(MathHelper.func_76128_c(player.field_70165_t + i),
											MathHelper.func_76128_c(player.field_70163_u + j), MathHelper.func_76128_c(player.field_70161_v + k)) == block) {
										// Matches are set to Blocks.field_150350_a with metadata
										// 0, the fixed block this branch uses for clearing, and
										// the count is reported the same way.
										world.func_147465_d(MathHelper.func_76128_c(player.field_70165_t + i),
												MathHelper.func_76128_c(player.field_70163_u + j), MathHelper.func_76128_c(player.field_70161_v + k), Blocks.field_150350_a, 0, 2);
										c++;
									}
								}
							}
						}
						MMM.addMessage(player, c +"BLOCK");
					}

				}
			}
		}
		// The same stack is returned in every branch, and any level change was made on it in
		// place.
		return itemStack;
	}
}

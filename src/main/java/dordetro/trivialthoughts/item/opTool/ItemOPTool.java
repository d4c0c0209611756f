/*
 * Creative-only world-editing tool that changes every block of one stored type inside a cube
 * around the player. The item's damage value acts as a range index from 0 to 15, which gives a
 * radius of index*4+4 blocks, and sneak-use steps it. The source block and the optional target
 * block come from the stack's NBT as mod/name registry pairs, plus an optional metadata. The
 * tooltip and the use handler read the same tags. A stack with only the first pair clears matching
 * blocks, and a stack with a second pair replaces them.
 */
package dordetro.trivialthoughts.item.opTool;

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
import project.studio.manametalmod.core.NBTHelp;

import dordetro.trivialthoughts.TT;

public class ItemOPTool extends Item
{
	public ItemOPTool()
	{
		this.func_77655_b("ItemOPTool");
		// A stack size of one means each stack carries its own range index and NBT.
		this.func_77625_d(1);
	}

	@SideOnly(Side.CLIENT)
	@SuppressWarnings(
	{ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(final ItemStack stack, final EntityPlayer player, List tooltip, boolean advanced)
	{
		tooltip.add(TT.getText("ItemOPTool0"));
		tooltip.add(TT.getText("ItemOPTool1"));
		tooltip.add(TT.getText("ItemOPTool2"));

		// The block lines appear only once a source pair is stored; otherwise only the radius is
		// listed.
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("modid1"))
		{
			final NBTTagCompound nbt = stack.func_77978_p();
			// The radius shown matches the use handler, so damage 3 gives 3*4+4 = 16.
			tooltip.add(TT.getText("ItemOPTool3") + (stack.func_77960_j() * 4 + 4));
			tooltip.add(
					TT.getText("ItemOPTool4") + new ItemStack(
							GameRegistry.findBlock(nbt.func_74779_i("modid1"), nbt.func_74779_i("blockid1")))
							.func_82833_r());
			if (stack.func_77978_p().func_74764_b("modid2"))
				tooltip.add(TT.getText("ItemOPTool5")
						+ new ItemStack(
								GameRegistry.findBlock(nbt.func_74779_i("modid2"), nbt.func_74779_i("blockid2")), 1,
								NBTHelp.getIntSafe("metadata", nbt, 0)).func_82833_r());
		}
		else
			tooltip.add(TT.getText("ItemOPTool3") + (stack.func_77960_j() * 4 + 4));
	}

	// Sneaking cycles the range; otherwise replaces (or clears) the stored block around the player.
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// The world is edited only on the server and only for players in creative mode.
		if (!world.field_72995_K)
			if (player.field_71075_bZ.field_75098_d)
			{
				if (player.func_70093_af())
				{
					int meta = item.func_77960_j() + 1;
					// The index wraps after 15, so sneak-use cycles the radius through 4, 8, … 64
					// and then back to 4.
					if (meta > 15)
						meta = 0;
					item.func_77964_b(meta);
					MMM.addMessage(player, TT.getText("ItemOPTool3") + (meta * 4 + 4));
				}
				else if (item.func_77942_o())
				{
					final int radius = item.func_77960_j() * 4 + 4;
					final NBTTagCompound nbt = item.func_77978_p();
					if (nbt.func_74764_b("blockid2"))
					{
						final Block block0 = GameRegistry.findBlock(nbt.func_74779_i("modid1"), nbt.func_74779_i("blockid1"));
						final Block block1 = GameRegistry.findBlock(nbt.func_74779_i("modid2"), nbt.func_74779_i("blockid2"));
						int metadata = 0;
						if (nbt.func_74764_b("metadata"))
							metadata = nbt.func_74762_e("metadata");
						int size = 0;
						// Offsets run from -radius to radius-1, a cube of side 2*radius, so radius
						// 4 scans 8*8*8 = 512 positions, each floored from the player's position.
						for (int x = -radius; x < radius; x++)
							for (int y = -radius; y < radius; y++)
								for (int z = -radius; z < radius; z++)
									if (world.func_147439_a(MathHelper.func_76128_c(player.field_70165_t + x), MathHelper.func_76128_c(player.field_70163_u + y),
											MathHelper.func_76128_c(player.field_70161_v + z)) == block0)
									{
										// Flag 2 sends the change to clients.
										world.func_147465_d(MathHelper.func_76128_c(player.field_70165_t + x), MathHelper.func_76128_c(player.field_70163_u + y),
												MathHelper.func_76128_c(player.field_70161_v + z), block1, metadata, 2);
										size++;
									}
						MMM.addMessage(player, size + "BLOCK");
					}
					else
					{
						// With no target pair stored, matching blocks are set to air instead.
						final Block block0 = GameRegistry.findBlock(nbt.func_74779_i("modid1"), nbt.func_74779_i("blockid1"));
						int size = 0;
						for (int x = -radius; x < radius; x++)
							for (int y = -radius; y < radius; y++)
								for (int z = -radius; z < radius; z++)
									if (world.func_147439_a(MathHelper.func_76128_c(player.field_70165_t + x), MathHelper.func_76128_c(player.field_70163_u + y),
											MathHelper.func_76128_c(player.field_70161_v + z)) == block0)
									{
										world.func_147465_d(MathHelper.func_76128_c(player.field_70165_t + x), MathHelper.func_76128_c(player.field_70163_u + y),
												MathHelper.func_76128_c(player.field_70161_v + z), Blocks.field_150350_a, 0, 2);
										size++;
									}
						MMM.addMessage(player, size + "BLOCK");
					}
				}
			}
		return item;
	}
}

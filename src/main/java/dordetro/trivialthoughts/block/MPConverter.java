/*
 * Energy converter block that keeps its stored mana when broken and replaced. Breaking it on the
 * server writes the tile's energy into the dropped stack's NBT, and placing that stack loads the
 * value back into the new tile. Right-clicking steps the tile's bili ratio down by a tenth and
 * reports the new percentage. Normal drops are suppressed so that the only drop is this one.
 */
package dordetro.trivialthoughts.block;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.NBTHelp;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.creativetab.CreativeTabsLoader;
import dordetro.trivialthoughts.tileentity.TileEntityMPConverter;

public class MPConverter extends BlockContainer {
	/**
	 * Index 0 is the bottom, 1 the top, and 2–12 the side faces, chosen by metadata.
	 */
	private final IIcon[] icons = new IIcon[13];

	protected MPConverter() {
		super(Material.field_151573_f);
		func_149663_c("mpconverter");
		func_149711_c(2.0F);
		func_149752_b(10.0F);
		func_149647_a(CreativeTabsLoader.tabTrivialThoughts);
	}

	public void func_149651_a(IIconRegister reg) {
		// Loads the textures MPConverter0 through MPConverter12, matching the array length.
		for (int i = 0; i < 13; i++) {
			this.icons[i] = reg.func_94245_a("trivialthoughts:MPConverter" + i);
		}
	}

	public IIcon func_149691_a(int side, int meta) {
		if (side == 0)
			return this.icons[0];
		if (side == 1)
			return this.icons[1];
		// Sides use icon 2 + meta. For example, meta 3 gives icons[5], while meta 11 gives 13,
		// which is out of range and falls back to icons[2].
		return 2 + meta < this.icons.length ? this.icons[(2 + meta)] : this.icons[2];
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack item) {
		// Only stacks carrying a "mana" tag restore energy. A plain stack leaves the new tile at
		// its default.
		if ((item.func_77942_o()) && (item.func_77978_p().func_74764_b("mana"))) {
			int mana = NBTHelp.getIntSafe("mana", item.func_77978_p(), 0);
			TileEntityMPConverter tempc = (TileEntityMPConverter) world.func_147438_o(x, y, z);
			if (tempc != null) {
				tempc.getEnergy().setEnergy(mana);
				// Marks the block for update so clients receive the restored energy, then pushes
				// energy out at once.
				tempc.func_145831_w().func_147471_g(x, y, z);
				tempc.outputEnergy();
			}
		}
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int metadata) {
		// Server only. The drop is spawned here because getDrops returns nothing.
		if (!world.field_72995_K) {
			TileEntityMPConverter tempc = (TileEntityMPConverter) world.func_147438_o(x, y, z);
			NBTTagCompound nbtc = new NBTTagCompound();
			ItemStack itemStack = new ItemStack(this);
			// The tag is attached only when the tile's mana field is positive. An empty converter
			// therefore drops a stack without NBT.
			if ((tempc != null) && (tempc.mana > 0)) {
				nbtc.func_74768_a("mana", tempc.getEnergy().getEnergy());
				itemStack.func_77982_d(nbtc);
			}
			MMM.spawnItemInWorld(world, itemStack, x, y, z);
		}
		// The tile is read before this call, because the superclass's breakBlock removes the tile
		// entity.
		super.func_149749_a(world, x, y, z, block, metadata);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		if (!world.field_72995_K) {
			TileEntity mpc = world.func_147438_o(x, y, z);
			if ((mpc instanceof TileEntityMPConverter)) {
				TileEntityMPConverter tempc = (TileEntityMPConverter) mpc;
				// Each click lowers the ratio by 0.1. Once it goes below zero it wraps to 1.0,
				// about every eleven clicks depending on float rounding near zero.
				tempc.bili -= 0.1F;
				if (tempc.bili < 0.0F) {
					tempc.bili = 1.0F;
				}
				// Shows the ratio as a rounded percent, for example 0.7 → 70.
				MMM.addMessage(player, TT.getText("mpcbili"), new Object[] { Integer.valueOf(Math.round(tempc.bili * 100.0F)) });
			}
			// The server reports the click as handled even when the tile is missing. The client
			// always returns false.
			return true;
		}
		return false;
	}

	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityMPConverter();
	}

	/**
	 * Empty, so normal harvesting drops nothing and the NBT-carrying stack from breakBlock is the
	 * only drop.
	 */
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		return new ArrayList<ItemStack>();
	}
}

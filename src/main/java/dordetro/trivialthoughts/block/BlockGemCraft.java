/*
 * Places the gem craft table, opens its screen on right-click, and on break passes its own item
 * and the tile's position to helper calls. Normal drops are left empty.
 */
package dordetro.trivialthoughts.block;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

import dordetro.trivialthoughts.GUI.GUILoader;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.creativetab.CreativeTabsLoader;
import dordetro.trivialthoughts.tileentity.TileEntityBlockGemCraft;

/**
 * Gem craft table. Its tile entity holds the gem slots; the magic jade table pulls gems from it.
 */
public class BlockGemCraft extends BlockContainer {
	public BlockGemCraft() {
		super(Material.field_151573_f);
		func_149663_c("BlockGemCraft");
		func_149711_c(2.0F);
		func_149752_b(10.0F);
		func_149647_a(CreativeTabsLoader.tabTrivialThoughts);
		func_149658_d("trivialthoughts:BlockGemCraft");
	}

	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityBlockGemCraft();
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	/**
	 * The block is not opaque, not a full cube and has render type -1, so no block model is drawn
	 * for it.
	 */
	public int func_149645_b() {
		return -1;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		// The screen is opened on the server only. Returning true on both sides keeps the held
		// item from being used on the click.
		if (!world.field_72995_K) {
			player.openGui(TrivialThoughts.instance, GUILoader.GEMCRAFT, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int metadata) {
		// This runs before super, which removes the tile entity; when there is no tile entity,
		// nothing is spawned.
		if (world.func_147438_o(x, y, z) != null) {
			MMM.spawnItemInWorld(world, new ItemStack(this), x, y + 0.5F, z);
			MMM.dropTileEntityItems(world, x, y, z);
		}
		super.func_149749_a(world, x, y, z, block, metadata);
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		// Empty, so the only item out of a broken table is the one passed to spawnItemInWorld
		// above.
		return new ArrayList<ItemStack>();
	}
}

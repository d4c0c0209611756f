/*
 * Makes a rock-material block, backed by a TileEntityWeapon, whose right-click opens GUILoader's
 * MODIFICATIONSTATION GUI for the clicked position. Breaking it spawns one block item and passes
 * the position to MMM.dropTileEntityItems. getDrops returns nothing, so the block item is not
 * dropped twice.
 */
package dordetro.trivialthoughts.block;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

import dordetro.trivialthoughts.GUI.GUILoader;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.creativetab.CreativeTabsLoader;
import dordetro.trivialthoughts.tileentity.TileEntityWeapon;

public class WeaponModificationStation extends BlockContainer{
	/**
	 * Three textures: bottom, top, and one shared by all four sides.
	 */
	private final IIcon[] icons = new IIcon[3];
	
	protected WeaponModificationStation() {
		super(Material.field_151576_e);
		func_149663_c("WeaponModificationStation");
		func_149711_c(2.0F);
		func_149752_b(10.0F);
		this.func_149647_a(CreativeTabsLoader.tabTrivialThoughts);
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ){
		// The GUI opens only where field_72995_K is false. True is returned on both sides, so the
		// click is consumed either way.
		if (!world.field_72995_K) {
			player.openGui(TrivialThoughts.instance, GUILoader.MODIFICATIONSTATION, world, x, y, z);
		}
		return true;
	}
	
	public void func_149651_a(IIconRegister icon) {
		for (int i = 0; i < icons.length; ++i)
		icons[i] = icon.func_94245_a("trivialthoughts:" + "WeaponModificationStation"
				+ i);
	}

	public IIcon func_149691_a(int side, int meta) {
		if (side == 0) {
			return icons[0];
		}
		if (side == 1) {
			return icons[1];
		}
		return icons[2];
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityWeapon();
	}
	
	@Override
	public void func_149749_a(World world, int x, int y, int z,
			Block block, int metadata) {
		// The tile is read before super.func_149749_a, which removes it; without a tile at this
		// position nothing is spawned.
		TileEntityWeapon tile = (TileEntityWeapon) world.func_147438_o(x, y, z);
			if (tile != null) {
					// The block item spawns half a block above the broken position, and
					// MMM.dropTileEntityItems is called while the tile still exists.
					MMM.spawnItemInWorld(world, new ItemStack(this,1), x, y+0.5F, z);
					MMM.dropTileEntityItems(world, x, y, z);
			}
		super.func_149749_a(world, x, y, z, block, metadata);
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		// Empty, so the game's own drop adds no second block item beside the one func_149749_a
		// spawns.
		return new ArrayList<ItemStack>();
	}
}

/*
 * Makes a pump block that a server-side right-click switches between metadata 0 and 1. Switching
 * on sets its TileEntityWaterPump's workTime to 18000, and switching off sets it to 0. The
 * metadata also picks the textures: odd icon indices for state 1, even ones for state 0.
 */
package dordetro.trivialthoughts.block;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import dordetro.trivialthoughts.creativetab.CreativeTabsLoader;
import dordetro.trivialthoughts.tileentity.TileEntityWaterPump;

public class WaterPump extends BlockContainer{
	private final IIcon[] icons = new IIcon[6];

	protected WaterPump() {
		super(Material.field_151573_f);
		func_149663_c("waterpump");
		func_149711_c(2.0F);
		func_149752_b(10.0F);
		this.func_149647_a(CreativeTabsLoader.tabTrivialThoughts);
	}

	public void func_149651_a(IIconRegister icon) {
			for (int i = 0; i < icons.length; ++i)
			icons[i] = icon.func_94245_a("trivialthoughts:" + "pump" + i);
	}

	/**
	 * The bottom uses icons 0 and 1, the top 2 and 3, and the sides 4 and 5. Any meta other than 1
	 * gets the even index.
	 */
	public IIcon func_149691_a(int side, int meta) {
			if (side == 0){
				if (meta == 1) {
					return icons[1];
				} else {
					return icons[0];
				}
			}
			if (side == 1){
				if (meta == 1) {
					return icons[3];
				} else {
					return icons[2];
				}
			}
			if (meta == 1) {
				return icons[5];
			} else {
				return icons[4];
			}
	}
	//点击方块
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ){
	  if (!world.field_72995_K){
		  TileEntityWaterPump wp = (TileEntityWaterPump)world.func_147438_o(x, y, z);
		  int meta=world.func_72805_g(x, y, z);
		  //info=0灭灯；1亮灯
		  if(wp != null){
			  if(meta == 0){
				  wp.workTime = 18000;
				  // Flag 2 sends the new metadata to clients without a neighbour update, and
				  // marking the block resends the position along with the changed tile.
				  world.func_72921_c(x, y, z, 1, 2);
				  world.func_147471_g(x, y, z);
			  }else{
				  wp.workTime = 0;
				  world.func_72921_c(x, y, z, 0, 2);
				  world.func_147471_g(x, y, z);
			  }
		  }
		  // The server consumes the click even when no tile is found; the client returns false.
		  return true;
	  }
	  return false;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityWaterPump();
	}

}

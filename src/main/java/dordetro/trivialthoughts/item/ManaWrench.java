/*
 * Right-clicking a supported block with this single-stack item changes the block on the server.
 * onItemUseFirst tests the block's class in order. Chests, cabinets and ice boxes have their meta
 * value cycled by xuanzhuan, furniture and mini cabinets by shunxuxuanzhuan, and each turn plays a
 * stone-dig sound. Crystal blocks instead print their stored source and target coordinates, and
 * signs are made editable and opened in this mod's sign GUI. The x, y and z fields are not read by
 * any method shown, since each method uses its own parameters.
 */
package dordetro.trivialthoughts.item;

import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockSign;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.blocks.BlockTileEntityChest;
import project.studio.manametalmod.blocks.BlockTileEntityCrystalZ;
import project.studio.manametalmod.blocks.BlockTileEntityIceBox;
import project.studio.manametalmod.blocks.BlockTileEntityMetalChest2;
import project.studio.manametalmod.blocks.BlockTileEntityRuneSteelBox;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.furniture.BlockFurnitureBase_container;
import project.studio.manametalmod.tileentity.TileEntityCrystalZ;

import dordetro.trivialthoughts.GUI.GUILoader;
import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.block.minimetalcabinet.MiniMetalCabinet;

public class ManaWrench extends Item {
	int x;
	int y;
	int z;

	public ManaWrench() {
		this.func_77655_b("manawrench");
		this.func_77625_d(1);
	}

	@Override
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Every block branch sits behind world.field_72995_K being false; when it is true, control
		// goes straight to the superclass call at the end.
		if (!world.field_72995_K) {
			// The first matching block class handles the click and returns true, so the order of
			// these checks decides which handler runs.
			Block block = world.func_147439_a(x, y, z);
			// 魔法柜
			if (block instanceof BlockTileEntityRuneSteelBox) {
				this.xuanzhuan(x, y, z, world);
				player.field_70170_p.func_72956_a(player, "dig.stone", 1.0F, 1.0F);
				return true;
			}
			// 专用魔法柜
			if (block instanceof BlockTileEntityChest) {
				this.xuanzhuan(x, y, z, world);
				player.field_70170_p.func_72956_a(player, "dig.stone", 1.0F, 1.0F);
				return true;
			}
			// 普通原版箱子
			if (block instanceof BlockChest) {
				this.xuanzhuan(x, y, z, world);
				player.field_70170_p.func_72956_a(player, "dig.stone", 1.0F, 1.0F);
				return true;
			}
			// 金属箱子
			if (block instanceof BlockTileEntityMetalChest2) {
				this.xuanzhuan(x, y, z, world);
				player.field_70170_p.func_72956_a(player, "dig.stone", 1.0F, 1.0F);
				return true;
			}
			// 顺序转向家居
			if (block instanceof BlockFurnitureBase_container) {
				this.shunxuxuanzhuan(x, y, z, world);
				player.field_70170_p.func_72956_a(player, "dig.stone", 1.0F, 1.0F);
				return true;
			}
			// 大水晶
			if (block instanceof BlockTileEntityCrystalZ) {
				TileEntityCrystalZ tec = (TileEntityCrystalZ) world.func_147438_o(x, y, z);
				// Coordinates are printed only when hasPosTarget is set, but the click is consumed
				// with true either way.
				if (tec.hasPosTarget)
				{
					MMM.addMessage(player, TT.getText("waila.Crystal.posSource") + tec.posSource[0] + ',' + tec.posSource[1] + ',' + tec.posSource[2]);
					MMM.addMessage(player, TT.getText("waila.Crystal.posTarget") + tec.posTarget[0] + ',' + tec.posTarget[1] + ',' + tec.posTarget[2]);
				}
				return true;
			}
			// 微型家居柜
			if (block instanceof MiniMetalCabinet) {
				this.shunxuxuanzhuan(x, y, z, world);
				player.field_70170_p.func_72956_a(player, "dig.stone", 1.0F, 1.0F);
				return true;
			}
			// 冰箱
			if (block instanceof BlockTileEntityIceBox) {
				this.xuanzhuan(x, y, z, world);
				player.field_70170_p.func_72956_a(player, "dig.stone", 1.0F, 1.0F);
				return true;
			}
			// 告示牌
			if (block instanceof BlockSign) {
				if (!world.field_72995_K)
				{
					TileEntitySign sign = (TileEntitySign) world.func_147438_o(x, y, z);
					// The sign is handed to the player and its private flag is set before
					// GUILoader.SIGN opens at the sign's own position.
					sign.func_145912_a(player);
					setSignEditable(sign);
					player.openGui(TrivialThoughts.instance, GUILoader.SIGN, world, x, y, z);
					return true;
				}
			}
			// DEBUG
			if (player.field_71075_bZ.field_75098_d && M3Config.DEBUG) {
				List list = MMM.findEntity(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 16.0D);
				for (Object entity : list) {
					MMM.addMessage(player, ((Entity) entity).func_70005_c_());
				}
				return true;
			}
		}
		// Client-side calls, and unmatched blocks outside debug mode, fall back to Item's default
		// result.
		return super.onItemUseFirst(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
	}

	@Override
	public boolean func_111207_a(ItemStack itemstack, EntityPlayer player, EntityLivingBase entity) {
		if (!player.field_70170_p.field_72995_K) {

		}
		return true;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		if (!player.field_70170_p.field_72995_K) {
			// Both player.field_71075_bZ.field_75098_d and player.func_70093_af() must hold before
			// anything is listed; otherwise the stack is returned untouched.
			if (player.field_71075_bZ.field_75098_d && player.func_70093_af()) {
				List<Entity> list = MMM.findEntity(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 10.0D);
				for (Entity entity : list) {
					MMM.addMessage(player, entity.func_70005_c_());
				}
				// The count line is always sent, so an empty search still gives one message,
				// "ListSize:0".
				MMM.addMessage(player, "ListSize:" + list.size());
			}
		}
		return itemStack;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean flag) {
		list.add(TT.getText("manawrench"));
	}

	// 2 → 4 → 3 → 5 → 2
	public void xuanzhuan(int x, int y, int z, World world) {
		// Any meta outside 2, 3 and 4 (5, 0 or anything else) goes to 2, so an unexpected value
		// joins the cycle. For example meta 4 becomes 3, then 5, then 2. Every write passes 2 as
		// the last argument.
		int meta = world.func_72805_g(x, y, z);
		switch (meta) {
		case 2:
			world.func_72921_c(x, y, z, 4, 2);
			break;
		case 3:
			world.func_72921_c(x, y, z, 5, 2);
			break;
		case 4:
			world.func_72921_c(x, y, z, 3, 2);
			break;
		default:
			world.func_72921_c(x, y, z, 2, 2);
			break;
		}
	}

	public void shunxuxuanzhuan(int x, int y, int z, World world) {// 1 → 2 → 3 → 4 → 1
		// This works the same way over 1..4. Meta 4, 0 or any other value resets to 1, so four
		// turns bring a block back to where it started.
		int meta = world.func_72805_g(x, y, z);
		switch (meta) {
		case 1:
			world.func_72921_c(x, y, z, 2, 2);
			break;
		case 2:
			world.func_72921_c(x, y, z, 3, 2);
			break;
		case 3:
			world.func_72921_c(x, y, z, 4, 2);
			break;
		default:
			world.func_72921_c(x, y, z, 1, 2);
			break;
		}
	}
	
	public static void setSignEditable(TileEntitySign sign)
	{
		// Reflection writes true into the TileEntitySign field whose name is names[0].
		String[] names = new String[] { "field_145916_j", "isEditable" };
        ObfuscationReflectionHelper.setPrivateValue(TileEntitySign.class, sign, true, new String[] { names[0] });
	}
}

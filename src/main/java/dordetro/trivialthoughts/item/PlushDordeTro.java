/*
 * A plush item with four damage variants, each with its own name key, creative-tab entry and icon.
 * Using it in the air plays a variant-specific sound and calls func_70691_i(1F) on every player,
 * IFriendly mob and MobDragonElements found nearby. Using variant 3 on a block spawns a
 * DragonEggPlush on top of it, except in the dungeon dimension.
 */
package dordetro.trivialthoughts.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.feeddragon.MobDragonElements;

import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.entity.DragonEggPlush;

public class PlushDordeTro extends Item {
	/**
	 * The variant count sizes the icon array and drives the creative-tab loop. A new variant needs
	 * this raised and a texture named PlushDordeTro_<n>.
	 */
	final int plushnub = 4;
	final IIcon[] icons = new IIcon[plushnub];

	public PlushDordeTro() {
		this.func_77655_b("PlushDordeTro");
		this.func_77625_d(1);
	}

	@Override
	public String func_77667_c(ItemStack item) {
		// Per-variant key: for example, damage 2 gives "item.PlushDordeTro.2".
		return "item." + "PlushDordeTro" + "." + item.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs creativeTabs, List list) {
		for (int i = 0; i < plushnub; i++) {
			list.add(new ItemStack(item, 1, i));
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister register) {
		for (int i = 0; i < icons.length; i++) {
			icons[i] = register.func_94245_a("trivialthoughts:" + "PlushDordeTro" + "_" + i);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int meta) {
		// Damage values at or beyond the variant count fall back to icon 0, so meta 7 shows the
		// first plush.
		return meta < icons.length ? icons[meta] : icons[0];
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		// Unlike onItemUseFirst, this method has no world.field_72995_K check, so it plays the
		// sound and searches on both sides.
		playSound(player, itemStack.func_77960_j());
		// The search is centred on the player's position with a range argument of 5.
		List<EntityLivingBase> list = MMM.findEntityLivingBase(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 5);
		for (EntityLivingBase entity : list) {
			// 友好生物
			if (entity instanceof EntityPlayer || entity instanceof IFriendly || entity instanceof MobDragonElements) {
				entity.func_70691_i(1F);
			}
		}
		return itemStack;
	}

	@Override
	public boolean onItemUseFirst(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K) {
			if (itemStack.func_77960_j() == 3)
			{
				// In the dimension whose id equals M3Config.WorldInstanceDungeonID, no egg is
				// spawned and the method returns false.
				if (world.field_73011_w.field_76574_g != M3Config.WorldInstanceDungeonID)
				{
					if(!player.field_71075_bZ.field_75098_d)
					{
						// The stack shrinks by one only when field_75098_d is unset.
						itemStack.field_77994_a--;
					}
					DragonEggPlush egg = new DragonEggPlush(world);
					// The egg is centred on the clicked block horizontally and placed 1.2 above
					// its base.
					egg.func_70107_b(x + 0.5, y + 1.2, z + 0.5);
					world.func_72838_d(egg);
					return true;
				}
			}
		}
		return false;
	}
	
	public void playSound(EntityPlayer player, int meta)
	{
		// Variant 1 has a 1-in-15 chance of a wolf sound, split evenly between howl and whine
		// (1/30 each); otherwise it plays the sheep sound.
		if (meta == 1) {
			if(TrivialThoughts.ran.nextInt(15) == 0)
			{
				if(TrivialThoughts.ran.nextInt(2) == 0)
				{
					player.func_85030_a("mob.wolf.howl", 1F, 1F);
				}
				else
				{
					player.func_85030_a("mob.wolf.whine", 1F, 1F);
				}
			}
			else
			{
				player.func_85030_a("mob.sheep.say", 1F, 1F);
			}
		}
		else
		{
			// Every other variant plays trivialthoughts:jiujiu at volume 0.6, with pitch 0.95 plus
			// nextFloat() times 0.1, which ranges from 0.95 to just under 1.05.
			MMM.playSoundFromServer(player.field_70170_p, "trivialthoughts:jiujiu", player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.6D,
					TrivialThoughts.ran.nextFloat() * 0.1D + 0.95D, 5.0D);
		}
	}
}

/*
 * Cooking pot block backed by TileEntityManaPot. On the server, a right-click opens its GUI when
 * the pot is not cooking and pays out rewards for finished cooks, then resets the count so they
 * are paid once. Placement stores the facing in metadata. Redstone power is mirrored into the
 * tile, and breaking the block drops the pot and its contents. While cooking, the client adds
 * smoke and lava sounds.
 */
package dordetro.trivialthoughts.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFreezerContainer;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemCoinSpecial;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.treasurehunt.TreasurehuntCore;

import dordetro.trivialthoughts.GUI.GUILoader;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.creativetab.CreativeTabsLoader;
import dordetro.trivialthoughts.tileentity.TileEntityManaPot;

public class ManaPot extends BlockContainer implements IFreezerContainer {
	protected ManaPot() {
		super(Material.field_151573_f);
		func_149663_c("ManaPot");
		func_149711_c(2.0F);
		func_149752_b(10.0F);
		func_149647_a(CreativeTabsLoader.tabTrivialThoughts);
		func_149658_d("trivialthoughts:ManaPot");
	}

	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityManaPot();
	}

	/**
	 * Counts as a freezer only when the tile exists and its magic energy is above zero.
	 */
	public boolean isFreezer(World world, Block block, int x, int y, int z, EntityPlayer entityPlayer) {
		return (world.func_147438_o(x, y, z) instanceof TileEntityManaPot) && (((TileEntityManaPot) world.func_147438_o(x, y, z)).magic.getEnergy() > 0);
	}

	/**
	 * Not opaque and not a full cube, so neighbouring faces still render around the pot.
	 */
	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	/**
	 * Render type -1 makes the standard block renderer skip this block.
	 */
	public int func_149645_b() {
		return -1;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		// Server side only, the tile must be a pot, and a pot that is cooking refuses the click.
		if ((!world.field_72995_K) && ((world.func_147438_o(x, y, z) instanceof TileEntityManaPot))
				&& (!((TileEntityManaPot) world.func_147438_o(x, y, z)).isCook)) {
			player.openGui(TrivialThoughts.instance, GUILoader.MANAPOT, world, x, y, z);
			TileEntityManaPot te = (TileEntityManaPot) world.func_147438_o(x, y, z);
			// The guard keeps every nextInt bound positive, because nextInt(0) would throw.
			if (te.cookCount > 0) {
				if ((player instanceof FakePlayer)) {
					// Automated fake players get 6n + random(0..4n−1) coins. With n = 2 that is
					// 12–19.
					MMM.spawnItemInWorld(world, ItemCoinSpecial
							.getTheCoinDropItems(ItemCoinSpecial.CoinTypes.Cooking,
									6 * te.cookCount + TrivialThoughts.ran.nextInt(4 * te.cookCount)), x, y + 1, z);
				} else {
					// Real players get 30n + random(0..20n−1) coins. With n = 2 that is 60–99.
					MMM.spawnItemInWorld(world, ItemCoinSpecial
							.getTheCoinDropItems(ItemCoinSpecial.CoinTypes.Cooking,
									30 * te.cookCount + TrivialThoughts.ran.nextInt(20 * te.cookCount)), x, y + 1, z);
					ManaMetalModRoot root = MMM.getEntityNBT(player);
					if (root != null) {
						// Cooking experience of 300–599 is added only when the player has the
						// mod's NBT root.
						root.produce.addEXP(300 + TrivialThoughts.ran.nextInt(300), Produce.Cooking);
						// Integer division shrinks this argument as cooks accumulate, for example
						// 256 with n = 1 and 85 with n = 3.
						TreasurehuntCore.addProduceToPlayer(256 / te.cookCount, 14, player, Produce.Cooking,
								root.carrer.getDropRate(), 0);
						TreasurehuntCore.addProduceToPlayer(256 / te.cookCount, 15, player, Produce.Cooking,
								root.carrer.getDropRate(), 0);
					}
				}
				// Resetting after payout keeps a second click from paying the same cooks again.
				te.cookCount = 0;
			}
		}
		// Always true, so the click is consumed on both sides even when no GUI opens.
		return true;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
		// Maps yaw to quarter turns. For example, yaw 90 gives floor(1.5) = 1, and yaw -90 gives
		// floor(-0.5) = -1, which & 3 turns into 3.
		int angle = MathHelper.func_76128_c((player.field_70177_z * 4.0F / 360.0F) + 0.5D) & 0x3;
		if (angle == 0) {
			// Flag 2 sends the metadata change to clients.
			world.func_72921_c(x, y, z, 0, 2);
		}
		if (angle == 1) {
			world.func_72921_c(x, y, z, 1, 2);
		}
		if (angle == 2) {
			world.func_72921_c(x, y, z, 2, 2);
		}
		if (angle == 3) {
			world.func_72921_c(x, y, z, 3, 2);
		}
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int metadata) {
		// The pot item and tile contents drop before super removes the tile entity.
		TileEntityManaPot tile = (TileEntityManaPot) world.func_147438_o(x, y, z);
		if (tile != null) {
			MMM.spawnItemInWorld(world, new ItemStack(this), x, y + 0.5F, z);
			MMM.dropTileEntityItems(world, x, y, z);
		}
		super.func_149749_a(world, x, y, z, block, metadata);
	}

	/**
	 * Empty, so the drops come only from breakBlock.
	 */
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		return new ArrayList<ItemStack>();
	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return 1;
	}

	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random rand) {
		TileEntityManaPot tile = (TileEntityManaPot) world.func_147438_o(x, y, z);
		if (tile.isCook) {
			FXHelp.spawnParticle(world, Particle.smoke2, x + 0.5F + MMM.floatRandom(4.0F), y + 0.8F,
					z + 0.5F + MMM.floatRandom(4.0F), 0.0D, 0.05D, 0.0D, 5.0F);
			world.func_72980_b(x + 0.5F, y + 0.5F, z + 0.5F, "liquid.lavapop", rand.nextFloat() * 0.25F + 0.75F,
					rand.nextFloat() + 0.5F, false);
			world.func_72980_b(x + 0.5F, y + 0.5F, z + 0.5F, "liquid.lava", rand.nextFloat() * 0.25F + 0.75F,
					rand.nextFloat() + 0.5F, false);
		}
	}

	/**
	 * Any neighbour change re-checks indirect power, stores it in isredstone and marks the block
	 * for update so clients follow.
	 */
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		if (world.func_72864_z(x, y, z)) {
			if ((world.func_147438_o(x, y, z) instanceof TileEntityManaPot)) {
				TileEntityManaPot te = (TileEntityManaPot) world.func_147438_o(x, y, z);
				te.isredstone = true;
				world.func_147471_g(x, y, z);
			}
		} else if ((world.func_147438_o(x, y, z) instanceof TileEntityManaPot)) {
			TileEntityManaPot te = (TileEntityManaPot) world.func_147438_o(x, y, z);
			te.isredstone = false;
			world.func_147471_g(x, y, z);
		}
	}
}

/*
 * Makes a storage block whose TileEntityTanks keeps a long energy total that survives being broken
 * and placed again. Breaking it on the server writes a positive total into the spawned item's NBT,
 * and getDrops returns nothing, so that item is the only drop; placing the item reads the total
 * back. A right-click with energy items adds their points and empties the held stack, while an
 * empty hand takes out MetalEnergy07 items at 531441 units each.
 */
package dordetro.trivialthoughts.block;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.items.ItemMetalEnergy;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.creativetab.CreativeTabsLoader;
import dordetro.trivialthoughts.tileentity.TileEntityTanks;

/**
 * 金属能量储存罐
 *
 */
public class MetalEnergyStorageTanks extends BlockContainer {

	/**
	 * Seven textures: bottom, top and five side variants chosen by metadata.
	 */
	private final IIcon[] icons = new IIcon[7];

	protected MetalEnergyStorageTanks() {
		super(Material.field_151573_f);
		this.func_149663_c("metalenergystoragetanks");
		this.func_149711_c(2F);
		this.func_149752_b(10000000F);
		this.func_149647_a(CreativeTabsLoader.tabTrivialThoughts);
	}

	public void func_149651_a(IIconRegister icon) {
		for (int i = 0; i < icons.length; ++i)
			icons[i] = icon.func_94245_a("trivialthoughts:" + "Tanks" + i);
	}

	public IIcon func_149691_a(int side, int meta) {
		if (side == 0)
			return icons[0];
		if (side == 1)
			return icons[1];
		// Sides use icons[2 + meta] when that index exists and fall back to icons[2] otherwise:
		// meta 3 gives icons[5], while meta 5 would need index 7 and gets icons[2].
		return 2 + meta < icons.length ? icons[2 + meta] : icons[2];
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {

		return new TileEntityTanks();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z,
			EntityLivingBase placer, ItemStack item) {
		//读取
		if (item.func_77942_o() && item.func_77978_p().func_74764_b("energyStock")) {
			long energyStock = NBTHelp.getLongSafe("energyStock", item.func_77978_p(), 0L);
			TileEntityTanks tet = (TileEntityTanks) world.func_147438_o(x, y, z);
			tet.energyStock = energyStock;
			// Marking the block for update asks the world to resend this position to clients after
			// the stock was restored.
			tet.func_145831_w().func_147471_g(x, y, z);
		}
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z,
			int metadata, int fortune) {

		// Empty, so the normal drop adds nothing beside the tank item that func_149749_a spawns
		// with its stock.
		return new ArrayList<ItemStack>();
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z,
			Block block, int metadata) {
		// Only the server spawns the item. The tile must be read before super.func_149749_a runs,
		// because that call removes the tile entity.
		if (!world.field_72995_K) {
			TileEntityTanks tet = (TileEntityTanks) world.func_147438_o(x, y, z);
			if (tet != null) {
				NBTTagCompound nbtc = new NBTTagCompound();
				ItemStack itemStack = new ItemStack(this);
				// An empty tank gets no tag at all, so placing it skips the NBT read in
				// func_149689_a.
				if (tet.energyStock > 0) {
					nbtc.func_74772_a("energyStock", tet.energyStock);
					itemStack.func_77982_d(nbtc);
				}
				MMM.spawnItemInWorld(world, itemStack, x, y, z);
			}
		}
		super.func_149749_a(world, x, y, z, block, metadata);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K) {
			ItemStack itemStack = player.field_71071_by.func_70448_g();
			TileEntityTanks tet = (TileEntityTanks) world.func_147438_o(x, y, z);
			if (itemStack != null) {
				// At or above this cap a held item does nothing and the click returns false.
				if (tet.energyStock < 9000000000000000000L) {
					if (itemStack.func_77973_b() instanceof ItemMetalEnergy) {
						int points = TileEntityTanks.getEnergyPoints(itemStack
								.func_77973_b());
						if (points != 0) {
							// The whole held stack is used up: ten items worth points each add 10 *
							// points. The cast to long keeps points times the count out of int
							// arithmetic.
							tet.energyStock += ((long) points * itemStack.field_77994_a);
							itemStack.field_77994_a = 0;
							TT.playEjectSound(world, x, y, z);

							return true;
						}else if(itemStack.func_77973_b() == ManaMetalMod.EManaWand){
							player.func_146105_b(new ChatComponentTranslation(StatCollector.func_74838_a("waila.MetalEnergyStock")+tet.energyStock));
						}
					}
				}
			} else {
				long stock = tet.energyStock;
				// With an empty hand and less than 531441 units stored, nothing happens and the
				// click returns false.
				if (stock >= 531441) {
					if (player.func_70093_af()) {
						TT.playEjectSound(world, x, y, z);
						// Sneaking takes out as many items as the stock covers, up to one stack of
						// 64. A stock of 2,000,000 gives 3 items and leaves 405,677.
						long count = stock / 531441;
						if (count > 64) {
							count = 64;
						}

						tet.energyStock -= (531441 * count);
						// The items spawn centred on top of the block.
						EntityItem ei = new EntityItem(world, x + 0.5, y + 1,
								z + 0.5, new ItemStack(
										ManaMetalMod.MetalEnergy07, (int) count));
						world.func_72838_d(ei);
					} else {
						TT.playEjectSound(world, x, y, z);
						// Without sneaking, exactly one item is taken out.
						tet.energyStock -= 531441;
						EntityItem ei = new EntityItem(world, x + 0.5, y + 1,
								z + 0.5, new ItemStack(
										ManaMetalMod.MetalEnergy07));
						world.func_72838_d(ei);
					}
					return true;
				}
			}
		}
		return false;
	}

}

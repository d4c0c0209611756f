/*
 * Destroys the stack in the player's selected hotbar slot on right-click. On placement it stores
 * the placer's facing as metadata 0 to 3.
 */
package dordetro.trivialthoughts.block;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import dordetro.trivialthoughts.creativetab.CreativeTabsLoader;
import dordetro.trivialthoughts.tileentity.TileEntityGoldenTrashCan;

/**
 * Golden trash can: right-click with an item in hand destroys the held stack.
 */
public class GoldenTrashCan extends BlockContainer {
	public GoldenTrashCan() {
		super(Material.field_151573_f);
		func_149663_c("goldentrashcan");
		func_149711_c(2.0F);
		func_149752_b(10.0F);
		func_149647_a(CreativeTabsLoader.tabTrivialThoughts);
		func_149658_d("trivialthoughts:golden_trash_can");
	}

	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityGoldenTrashCan();
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	public int func_149645_b() {
		return -1;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		// With an empty hand the method returns false, so the click falls through to normal use.
		if (player.field_71071_by.func_70448_g() == null) {
			return false;
		}
		if (!world.field_72995_K) {
			// Only the server clears the selected slot. Returning true on both sides keeps the
			// held item from also being used.
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
		}
		return true;
	}

	/**
	 * For example, yaw 90 gives 1 + 0.5, which floors to 1. Yaw -90 gives -0.5, which floors to
	 * -1, and & 3 turns that into 3.
	 */
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
		// Yaw turned into a quadrant from 0 to 3, stored as metadata like the mana pot.
		int angle = MathHelper.func_76128_c((player.field_70177_z * 4.0F / 360.0F) + 0.5D) & 0x3;
		// Flag 2 sends the new metadata to clients.
		world.func_72921_c(x, y, z, angle, 2);
	}
}

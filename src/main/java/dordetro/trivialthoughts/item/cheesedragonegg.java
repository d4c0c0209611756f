/*
 * On the server, using this item traces from the player with func_77621_a, spawns a CheeseDragon
 * 1.2 above the hit block's corner and takes one from the held stack.
 */
package dordetro.trivialthoughts.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import dordetro.trivialthoughts.entity.CheeseDragon;

public class cheesedragonegg extends Item {
	public cheesedragonegg() {
		this.func_77655_b("cheesedragonegg");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		if (!world.field_72995_K) {
			MovingObjectPosition mov = func_77621_a(world, player, true);
			// If the trace hits nothing, no dragon spawns and no item is used.
			if (mov != null) {
				ItemStack heldItem = player.func_70694_bm();
				// The count is decremented on the stack from func_70694_bm, not on the item
				// parameter.
				--heldItem.field_77994_a;
				CheeseDragon cheesedragon = new CheeseDragon(world);
				int x = mov.field_72311_b;
				int y = mov.field_72312_c;
				int z = mov.field_72309_d;
				cheesedragon.func_70107_b(x, y + 1.2D, z);
				world.func_72838_d(cheesedragon);
			}
		}
		return item;
	}
}

/*
 * Fills the air blocks of the 5 by 5 layer just below the player's feet with dirt, centred on the
 * block the player stands in, and uses up one item unless the player is in creative mode; all of
 * it runs on the server side only.
 */
package dordetro.trivialthoughts.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Right-click places dirt on the air blocks of a 5 by 5 square under the player's feet.
 */
public class PortableDirtPlatform extends Item {
	public PortableDirtPlatform() {
		this.func_77655_b("portableDirtPlatform");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// Client-side calls change nothing, so the world edit and the stack decrement happen once,
		// on the server.
		if (!world.field_72995_K) {
			int x = MathHelper.func_76128_c(player.field_70165_t);
			// The feet Y is floored and lowered by one: a player standing at Y 64.0 fills layer
			// 63.
			int y = MathHelper.func_76128_c(player.field_70163_u) - 1;
			int z = MathHelper.func_76128_c(player.field_70161_v);
			for (int i = -2; i <= 2; i++) {
				for (int k = -2; k <= 2; k++) {
					// Only air is replaced; solid blocks and liquids in the square stay as they
					// are.
					if (world.func_147439_a(x + i, y, z + k) == Blocks.field_150350_a) {
						world.func_147449_b(x + i, y, z + k, Blocks.field_150346_d);
					}
				}
			}
			if (!player.field_71075_bZ.field_75098_d) {
				--item.field_77994_a;
			}
		}
		return item;
	}
}

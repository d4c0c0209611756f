/*
 * Container with no slots, tied to a sign; it stays usable while the player is within 8 blocks,
 * since the check compares squared distance to 64.
 */
package dordetro.trivialthoughts.GUI.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntitySign;

public class Sign extends Container{

	public TileEntitySign sign;

	public Sign(TileEntitySign sign) {
		this.sign = sign;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return player.func_70092_e(sign.field_145851_c, sign.field_145848_d, sign.field_145849_e) <=64.0;
	}
}

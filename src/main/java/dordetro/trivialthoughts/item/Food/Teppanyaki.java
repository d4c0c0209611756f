/*
 * Food item that, where world.field_72995_K is false, gives the eater PotionM3.potionbrewing3
 * through PotionEffectM3.addPotion with arguments 600 and 4.
 */
package dordetro.trivialthoughts.item.Food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class Teppanyaki extends ItemFood {

	public Teppanyaki() {
		super(5, 1.0F, true);
		this.func_77655_b("teppanyaki");
		this.func_77848_i();
	}

	@Override
	public void func_77849_c(ItemStack item, World world, EntityPlayer player) {
		if (!world.field_72995_K)
			PotionEffectM3.addPotion(player, PotionM3.potionbrewing3, 600, 4);

	}

}

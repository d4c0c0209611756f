/*
 * Food item that, where world.field_72995_K is false, gives the eater one PotionM3 effect picked
 * at random, with arguments 15 and 0.
 */
package dordetro.trivialthoughts.item.Food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

import dordetro.trivialthoughts.TrivialThoughts;

public class RainbowSteelPotato extends ItemFood {

	public RainbowSteelPotato() {
		super(5, 1.0F, false);
		this.func_77655_b("rainbowsteelpotato");
		this.func_77848_i();
	}
	@Override
	public void func_77849_c(ItemStack item, World world, EntityPlayer player) {
		if (!world.field_72995_K){
			// nextInt(n) returns 0 to n-1, so each PotionM3 constant is equally likely.
			PotionM3 pm = PotionM3.values()[TrivialThoughts.ran.nextInt(PotionM3.values().length)];
			
			PotionEffectM3.addPotion(player, pm, 15, 0);
		}
	}
}

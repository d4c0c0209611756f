package dordetro.trivialthoughts.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import dordetro.trivialthoughts.GUI.GUILoader;
import dordetro.trivialthoughts.TrivialThoughts;

/**
 * The iced fast food bag: eats like the fast food bag, but sneak-use opens its own five-slot GUI.
 */
public class IceFastFoodBag extends FastFoodBag {

	public IceFastFoodBag() {
		super();
		func_77655_b("IceFastFoodBag");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		if (player.func_70093_af()) {
			player.openGui(TrivialThoughts.instance, GUILoader.ICEFASTFOODBAG, world, (int) player.field_70165_t,
					(int) player.field_70163_u, (int) player.field_70161_v);
			return itemStack;
		}
		return super.func_77659_a(itemStack, world, player);
	}
}

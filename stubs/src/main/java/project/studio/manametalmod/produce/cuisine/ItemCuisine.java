// Stand-in for the host mod's ItemCuisine (not rebuilt): a dish item; eating one hands back the container stored in the dish ("tagbowl"), or a bowl.
package project.studio.manametalmod.produce.cuisine;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;

public class ItemCuisine extends ItemFood implements ICuisine {
	public ItemCuisine() {
		super(0, 0F, false);
		func_77627_a(true);
	}

	public static void addBowlToPlayer(EntityPlayer player, ItemStack food) {
		if (food.func_77942_o() && food.func_77978_p().func_74764_b("tagbowl")) {
			MMM.spawnItemToPlayer(ItemStack.func_77949_a(food.func_77978_p().func_74775_l("tagbowl")), player);
			return;
		}
		Item bowl = (Item) Item.field_150901_e.func_82594_a("minecraft:bowl");
		if (bowl != null)
			MMM.spawnItemToPlayer(new ItemStack(bowl), player);
	}

	public static void addInfo(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("foodCount"))
			list.add("foodCount: " + stack.func_77978_p().func_74762_e("foodCount"));
	}
}

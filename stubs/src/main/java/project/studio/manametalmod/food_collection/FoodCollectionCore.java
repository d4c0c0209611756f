// Stand-in for the host mod's FoodCollectionCore (not rebuilt): records the foods each player has eaten and the effects registered for collected items.
package project.studio.manametalmod.food_collection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.magic.magicItem.MagicItemType;

public class FoodCollectionCore {
    public static final Map<String, List<ItemStack>> eaten = new HashMap<String, List<ItemStack>>();
    public static final Map<Item, Object[]> itemEffects = new HashMap<Item, Object[]>();

    public static void add(ItemStack food, EntityPlayer player) {
        if (food == null || player == null) return;
        List<ItemStack> list = eaten.get(player.func_70005_c_());
        if (list == null) eaten.put(player.func_70005_c_(), list = new ArrayList<ItemStack>());
        list.add(food.func_77946_l());
    }

    public static void addItemEffect(Item item, MagicItemType type, float value, short count) {
        itemEffects.put(item, new Object[] { type, value, count });
    }
}

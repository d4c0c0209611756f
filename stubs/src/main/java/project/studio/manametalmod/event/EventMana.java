// Stand-in for the host mod's EventMana (not rebuilt): a food's ingredients are its ore dictionary names (null when it has none).
package project.studio.manametalmod.event;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;

public class EventMana {
    public List<String> getFoodIngredient(ItemStack food) {
        String[] names = MMM.getItemOreDictionaryName(food);
        return names == null ? null : Arrays.asList(names);
    }
}

// Stand-in for the host mod's ItemCoinSpecial (not rebuilt): special coins; a coin drop is a stack of this item with the coin type as metadata.
package project.studio.manametalmod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemCoinSpecial extends Item {
    public static ItemCoinSpecial coin;

    public enum CoinTypes {
        Cooking, Tree
    }

    public ItemCoinSpecial() {
        func_77655_b("ItemCoinSpecial");
    }

    public static ItemStack getTheCoinDropItems(CoinTypes type, int count) {
        if (coin == null) coin = new ItemCoinSpecial();
        return new ItemStack(coin, count, type.ordinal());
    }
}

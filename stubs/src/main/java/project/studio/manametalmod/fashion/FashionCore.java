// Stand-in for the host mod's FashionCore (not rebuilt): plain item fields, created once and registered in the item
// registry as manametalmod:<field> (ids from 31000) so stacks of them survive NBT (e.g. in the add-on's food bags).
package project.studio.manametalmod.fashion;

import net.minecraft.item.Item;

public class FashionCore {
    private static int nextItemId = 31000;

    private static <T extends Item> T register(String name, T item) {
        Item.field_150901_e.func_148756_a(nextItemId++, "manametalmod:" + name, item);
        return item;
    }

    public static ItemForeverIce ItemForeverIces = register("ItemForeverIces", new ItemForeverIce());
    public static ItemMysteriousClock ItemMysteriousClocks = register("ItemMysteriousClocks", new ItemMysteriousClock());
    public static ItemMysteriousIcecream ItemMysteriousIcecreams = register("ItemMysteriousIcecreams", new ItemMysteriousIcecream());
}

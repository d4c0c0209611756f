// Stand-in for the host mod's FeedDragonCore (not rebuilt): plain item and block fields, created once.
package project.studio.manametalmod.feeddragon;

import net.minecraft.item.Item;

import project.studio.manametalmod.newmc.NewMinecraftCore;

public class FeedDragonCore {
    public static Item Eggbreak = NewMinecraftCore.item("Eggbreak");
    public static Item MagicItemAnimalBooks = NewMinecraftCore.item("MagicItemAnimalBooks");
    public static Item ItemAnimalTalisman = NewMinecraftCore.item("ItemAnimalTalisman");
}

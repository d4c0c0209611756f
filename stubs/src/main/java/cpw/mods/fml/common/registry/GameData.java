// Stand-in for FML 1.7.10's GameData (the loader, not rebuilt): hands out the game's item and block registries.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.RegistryNamespaced;

public class GameData {
    public static RegistryNamespaced getItemRegistry() { return Item.field_150901_e; }

    public static RegistryNamespaced getBlockRegistry() { return Block.field_149771_c; }
}

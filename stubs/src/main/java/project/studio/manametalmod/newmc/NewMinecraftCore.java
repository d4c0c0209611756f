// Stand-in for the host mod's NewMinecraftCore (not rebuilt): plain block fields; also the small factory the other stand-in "Core" holders use for their plain items and blocks (each block with its item form).
package project.studio.manametalmod.newmc;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class NewMinecraftCore {
    public static Block BlockCandles = block("BlockCandles");
    public static Block RockBlockNewMinecraft2_ = block("RockBlockNewMinecraft2_");

    public static Item item(String name) {
        Item item = new Item();
        item.func_77655_b(name);
        return item;
    }

    public static Block block(String name) {
        Block block = new Block(Material.field_151576_e) {};
        block.func_149663_c(name);
        new ItemBlock(block);
        return block;
    }
}

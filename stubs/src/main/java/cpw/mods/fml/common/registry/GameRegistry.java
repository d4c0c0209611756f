// Stand-in for FML 1.7.10's GameRegistry (the loader, not rebuilt): registers items and blocks (each block with an ItemBlock) under
// "<active mod id>:<name>" (Loader.activeModId) into the game's item and block registries at the first free id; keeps tile entity
// classes in TILE_ENTITIES; findItem/findBlock look names up (null when absent).
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryNamespaced;

public class GameRegistry {
    public static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<String, Class<? extends TileEntity>>();

    private static boolean taken(RegistryNamespaced reg, int id) {
        Object o = reg.func_148754_a(id);
        return o != null && reg.func_148757_b(o) == id;
    }

    public static Item registerItem(Item item, String name) {
        int id = 4096;
        while (taken(Item.field_150901_e, id)) id++;
        Item.field_150901_e.func_148756_a(id, Loader.activeModId + ":" + name, item);
        return item;
    }

    public static Block registerBlock(Block block, String name) {
        int id = 256;
        while (taken(Block.field_149771_c, id) || taken(Item.field_150901_e, id)) id++;
        String key = Loader.activeModId + ":" + name;
        Block.field_149771_c.func_148756_a(id, key, block);
        Item.field_150901_e.func_148756_a(id, key, new ItemBlock(block));
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        TILE_ENTITIES.put(id, tileEntityClass);
        TileEntity.func_145826_a(tileEntityClass, id);
    }

    private static Object find(RegistryNamespaced reg, String key) {
        Object o = reg.func_82594_a(key);
        return o != null && key.equals(reg.func_148750_c(o)) ? o : null;
    }

    public static Item findItem(String modId, String name) {
        return (Item) find(Item.field_150901_e, modId + ":" + name);
    }

    public static Block findBlock(String modId, String name) {
        return (Block) find(Block.field_149771_c, modId + ":" + name);
    }
}

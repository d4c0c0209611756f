// Stand-in for Minecraft 1.7.10's Items (the host game, not rebuilt): the vanilla items the mod reads, created here and registered as "minecraft:<name>" under their vanilla ids.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;

public class Items {
    static {
        // Touching Blocks registers the blocks and their ItemBlocks before any item here; vanilla
        // Items instead reads each entry by name from the already filled item registry.
        Blocks.field_150350_a.getClass();
    }

    /**
     * Items here are plain Item or ItemFood with only stack size, subtypes and food effect set, so
     * vanilla use behaviour of bucket, milk, potion, bottle, fireworks and per-type fish food
     * values is absent.
     */
    public static final Item field_151054_z = add(281, "bowl", new Item(), "bowl");
    public static final Item field_151133_ar = add(325, "bucket", new Item().func_77625_d(16), "bucket");
    public static final Item field_151147_al = add(319, "porkchop", new ItemFood(3, 0.3F, true), "porkchopRaw");
    public static final Item field_151157_am = add(320, "cooked_porkchop", new ItemFood(8, 0.8F, true), "porkchopCooked");
    public static final Item field_151116_aA = add(334, "leather", new Item(), "leather");
    public static final Item field_151117_aB = add(335, "milk_bucket", new Item().func_77625_d(1), "milk");
    public static final Item field_151121_aF = add(339, "paper", new Item(), "paper");
    public static final Item field_151115_aP = add(349, "fish", new ItemFood(2, 0.1F, false).func_77627_a(true), "fish");
    public static final Item field_151103_aS = add(352, "bone", new Item(), "bone");
    public static final Item field_151102_aT = add(353, "sugar", new Item(), "sugar");
    public static final Item field_151082_bd = add(363, "beef", new ItemFood(3, 0.3F, true), "beefRaw");
    public static final Item field_151083_be = add(364, "cooked_beef", new ItemFood(8, 0.8F, true), "beefCooked");
    public static final Item field_151076_bf = add(365, "chicken", new ItemFood(2, 0.3F, true).func_77844_a(17, 30, 0, 0.3F), "chickenRaw");
    public static final Item field_151077_bg = add(366, "cooked_chicken", new ItemFood(6, 0.6F, true), "chickenCooked");
    public static final Item field_151078_bh = add(367, "rotten_flesh", new ItemFood(4, 0.1F, true).func_77844_a(17, 30, 0, 0.8F), "rottenFlesh");
    public static final Item field_151068_bn = add(373, "potion", new Item().func_77625_d(1).func_77627_a(true), "potion");
    public static final Item field_151069_bo = add(374, "glass_bottle", new Item(), "glassBottle");
    public static final Item field_151070_bp = add(375, "spider_eye", new ItemFood(2, 0.8F, false).func_77844_a(19, 5, 0, 1.0F), "spiderEye");
    public static final Item field_151065_br = add(377, "blaze_powder", new Item(), "blazePowder");
    public static final Item field_151174_bG = add(392, "potato", new ItemFood(1, 0.3F, false), "potato");
    public static final Item field_151170_bI = add(394, "poisonous_potato", new ItemFood(2, 0.3F, false).func_77844_a(19, 5, 0, 0.6F), "potatoPoisonous");
    public static final Item field_151156_bN = add(399, "nether_star", new Item(), "netherStar");
    public static final Item field_151152_bP = add(401, "fireworks", new Item(), "fireworks");
    public static final Item field_151007_F = add(287, "string", new Item(), "string");

    private static Item add(int id, String name, Item item, String unlocalizedName) {
        item.func_77655_b(unlocalizedName);
        Item.field_150901_e.func_148756_a(id, "minecraft:" + name, item);
        return item;
    }
}

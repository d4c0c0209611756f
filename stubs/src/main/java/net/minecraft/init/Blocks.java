// Stand-in for Minecraft 1.7.10's Blocks (the host game, not rebuilt): the vanilla blocks the mod reads, created here and registered as "minecraft:<name>" under their vanilla ids, each with its ItemBlock.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockCompressedPowered;
import net.minecraft.block.BlockSign;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntitySign;

public class Blocks {
    /**
     * Each block here is a plain Block (or BlockSign, BlockCauldron or BlockCompressedPowered) of
     * the given material, with no hardness, resistance, light level or step sound set apart from
     * the glass sound. Mining times, blast resistance and glowstone's light therefore differ from
     * vanilla, where each block gets these values and most get their own class.
     */
    public static final Block field_150350_a = add(0, "air", new Block(Material.field_151579_a), "air", false);
    public static final Block field_150348_b = add(1, "stone", new Block(Material.field_151576_e), "stone", true);
    public static final Block field_150346_d = add(3, "dirt", new Block(Material.field_151578_c), "dirt", true);
    public static final Block field_150347_e = add(4, "cobblestone", new Block(Material.field_151576_e), "stonebrick", true);
    public static final Block field_150355_j = add(9, "water", new Block(Material.field_151586_h), "water", false);
    public static final Block field_150364_r = add(17, "log", new Block(Material.field_151575_d), "log", true);
    public static final Block field_150362_t = add(18, "leaves", new Block(Material.field_151584_j), "leaves", true);
    public static final Block field_150359_w = add(20, "glass", new Block(Material.field_151592_s).func_149672_a(new Block.SoundType("glass", 1.0F, 1.0F)), "glass", true);
    public static final Block field_150367_z = add(23, "dispenser", new Block(Material.field_151576_e), "dispenser", true);
    public static final Block field_150322_A = add(24, "sandstone", new Block(Material.field_151576_e), "sandStone", true);
    public static final Block field_150325_L = add(35, "wool", new Block(Material.field_151580_n), "cloth", true);
    public static final Block field_150340_R = add(41, "gold_block", new Block(Material.field_151573_f), "blockGold", true);
    public static final Block field_150339_S = add(42, "iron_block", new Block(Material.field_151573_f), "blockIron", true);
    public static final Block field_150342_X = add(47, "bookshelf", new Block(Material.field_151575_d), "bookshelf", true);
    public static final Block field_150341_Y = add(48, "mossy_cobblestone", new Block(Material.field_151576_e), "stoneMoss", true);
    public static final Block field_150343_Z = add(49, "obsidian", new Block(Material.field_151576_e), "obsidian", true);
    public static final Block field_150462_ai = add(58, "crafting_table", new Block(Material.field_151575_d), "workbench", true);
    public static final Block field_150472_an = add(63, "standing_sign", new BlockSign(TileEntitySign.class, true), "sign", false);
    public static final Block field_150433_aE = add(80, "snow", new Block(Material.field_151596_z), "snow", true);
    public static final Block field_150426_aN = add(89, "glowstone", new Block(Material.field_151592_s), "lightgem", true);
    public static final Block field_150417_aV = add(98, "stonebrick", new Block(Material.field_151576_e), "stonebricksmooth", true);
    public static final Block field_150385_bj = add(112, "nether_brick", new Block(Material.field_151576_e), "netherBrick", true);
    public static final Block field_150383_bp = add(118, "cauldron", new BlockCauldron(), "cauldron", true);
    public static final Block field_150451_bE = add(152, "redstone_block", new BlockCompressedPowered(Material.field_151573_f), "blockRedstone", true);
    public static final Block field_150371_ca = add(155, "quartz_block", new Block(Material.field_151576_e), "quartzBlock", true);
    public static final Block field_150403_cj = add(174, "packed_ice", new Block(Material.field_151598_x), "icePacked", true);

    /**
     * Vanilla Blocks creates nothing itself; it reads each block by name from the registry after
     * the game has filled it.
     */
    private static Block add(int id, String name, Block block, String unlocalizedName, boolean withItem) {
        block.func_149663_c(unlocalizedName);
        Block.field_149771_c.func_148756_a(id, "minecraft:" + name, block);
        if (withItem) Item.field_150901_e.func_148756_a(id, "minecraft:" + name, new ItemBlock(block));
        return block;
    }
}

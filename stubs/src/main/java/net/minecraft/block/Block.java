// Stand-in for Minecraft 1.7.10's Block (the host game, not rebuilt): the block registry (unknown names give air), material, the property setters and the overridable hooks with plain default bodies.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced() {
        @Override
        public Object func_82594_a(String name) {
            Object block = super.func_82594_a(name);
            return block == null ? Blocks.field_150350_a : block;
        }
    };
    protected final Material field_149764_J;
    public Block.SoundType field_149762_H = new Block.SoundType("stone", 1.0F, 1.0F);
    protected float field_149782_v;
    protected float field_149781_w;
    private String unlocalizedName;
    protected String field_149768_d;
    protected IIcon field_149761_L;
    private CreativeTabs displayOnCreativeTab;

    public Block(Material material) { this.field_149764_J = material; }

    public static Block func_149729_e(int id) {
        Object block = field_149771_c.func_148754_a(id);
        return block == null ? Blocks.field_150350_a : (Block) block;
    }

    public Material func_149688_o() { return field_149764_J; }

    public Block func_149663_c(String name) { unlocalizedName = name; return this; }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    public String func_149732_F() { return StatCollector.func_74838_a(func_149739_a() + ".name"); }

    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F;
        return this;
    }

    public Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; }

    public Block func_149658_d(String texture) { field_149768_d = texture; return this; }

    public Block func_149647_a(CreativeTabs tab) { displayOnCreativeTab = tab; return this; }

    public Block func_149672_a(Block.SoundType sound) { field_149762_H = sound; return this; }

    public int func_149645_b() { return 0; }

    public boolean func_149662_c() { return true; }

    public boolean func_149686_d() { return true; }

    public int func_149701_w() { return 0; }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }

    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {}

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}

    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {}

    public void func_149734_b(World world, int x, int y, int z, Random rand) {}

    public boolean func_149744_f() { return false; }

    public boolean func_149740_M() { return false; }

    public int func_149736_g(World world, int x, int y, int z, int side) { return 0; }

    /**
     * Always one stack of the block's own item with damage 0, ignoring metadata and fortune;
     * Forge's Block takes count, item and damage from the overridable quantityDropped,
     * getItemDropped and damageDropped.
     */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        Item item = Item.func_150898_a(this);
        if (item != null) drops.add(new ItemStack(item, 1, 0));
        return drops;
    }

    /**
     * Drops land at the exact block centre with no pickup delay; Minecraft scatters each within
     * the block, delays pickup and checks the doTileDrops game rule first.
     */
    public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
        if (world.field_72995_K) return;
        for (ItemStack stack : getDrops(world, x, y, z, meta, fortune)) {
            world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
        }
    }

    /**
     * Passes the texture name as set, null included; Minecraft substitutes a generated
     * missing-icon name when none was set.
     */
    public void func_149651_a(IIconRegister register) { field_149761_L = register.func_94245_a(field_149768_d); }

    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }

    public static class SoundType {
        public final String field_150501_a;
        public final float field_150499_b;
        public final float field_150500_c;

        public SoundType(String name, float volume, float pitch) {
            this.field_150501_a = name;
            this.field_150499_b = volume;
            this.field_150500_c = pitch;
        }

        public String func_150495_a() { return "dig." + field_150501_a; }
    }
}

// Stand-in for Minecraft 1.7.10's Item (the host game, not rebuilt): the item registry, the property setters and the overridable hooks with plain default bodies.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Item {
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
    static final Map<Block, Item> BLOCK_ITEMS = new IdentityHashMap<Block, Item>();
    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("item attack modifier".getBytes());
    protected static Random field_77697_d = new Random();
    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77787_bX;
    private CreativeTabs tabToDisplayOn;
    private String unlocalizedName;
    protected String field_111218_cA;
    protected IIcon field_77791_bV;

    public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }

    public static Item func_150899_d(int id) { return (Item) field_150901_e.func_148754_a(id); }

    /**
     * When the registry has no item under the block's name, this falls back to the map that
     * ItemBlock's constructor fills, whereas Minecraft looks only in the item registry, by the
     * block's id.
     */
    public static Item func_150898_a(Block block) {
        String name = Block.field_149771_c.func_148750_c(block);
        Object item = name == null ? null : field_150901_e.func_82594_a(name);
        return item instanceof Item ? (Item) item : BLOCK_ITEMS.get(block);
    }

    public Item func_77655_b(String name) { unlocalizedName = name; return this; }

    public String func_77658_a() { return "item." + unlocalizedName; }

    public String func_77667_c(ItemStack stack) { return func_77658_a(); }

    public String func_77653_i(ItemStack stack) { return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim(); }

    public Item func_111206_d(String texture) { field_111218_cA = texture; return this; }

    /**
     * With no texture name set this gives the bare unlocalized name, where Minecraft builds a
     * missing-icon name from the item's id.
     */
    protected String func_111208_A() { return field_111218_cA == null ? unlocalizedName : field_111218_cA; }

    public Item func_77637_a(CreativeTabs tab) { tabToDisplayOn = tab; return this; }

    public Item func_77625_d(int size) { field_77777_bU = size; return this; }

    public int func_77639_j() { return field_77777_bU; }

    public Item func_77656_e(int damage) { maxDamage = damage; return this; }

    public int func_77612_l() { return maxDamage; }

    public Item func_77627_a(boolean subtypes) { field_77787_bX = subtypes; return this; }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { return false; }

    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { return false; }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return stack; }

    public void onUsingTick(ItemStack stack, EntityPlayer player, int count) {}

    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {}

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {}

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }

    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) { return false; }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}

    public int func_77626_a(ItemStack stack) { return 0; }

    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; }

    public int func_77619_b() { return 0; }

    public boolean func_77636_d(ItemStack stack) { return stack.func_77942_o() && stack.func_77978_p().func_74764_b("ench"); }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }

    public boolean showDurabilityBar(ItemStack stack) { return maxDamage > 0 && stack.func_77960_j() > 0; }

    public double getDurabilityForDisplay(ItemStack stack) { return maxDamage <= 0 ? 0D : (double) stack.func_77960_j() / maxDamage; }

    /**
     * Always null, as no container item can be set here; Minecraft with Forge returns a new stack
     * of the container item when one is set.
     */
    public ItemStack getContainerItem(ItemStack stack) { return null; }

    public Multimap func_111205_h() { return HashMultimap.create(); }

    public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

    public void func_94581_a(IIconRegister register) { field_77791_bV = register.func_94245_a(func_111208_A()); }

    public IIcon func_77617_a(int meta) { return field_77791_bV; }

    /**
     * Casts from the player's current position plus eye height, while Minecraft interpolates
     * between previous and current positions and corrects eye height on the client.
     */
    protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids) {
        Vec3 from = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        float cosYaw = MathHelper.func_76134_b(-player.field_70177_z * 0.017453292F - (float) Math.PI);
        float sinYaw = MathHelper.func_76126_a(-player.field_70177_z * 0.017453292F - (float) Math.PI);
        float cosPitch = -MathHelper.func_76134_b(-player.field_70125_A * 0.017453292F);
        float sinPitch = MathHelper.func_76126_a(-player.field_70125_A * 0.017453292F);
        Vec3 to = from.func_72441_c(sinYaw * cosPitch * 5D, sinPitch * 5D, cosYaw * cosPitch * 5D);
        return world.func_147447_a(from, to, liquids, !liquids, false);
    }

    /**
     * Keeps only durability and damage bonus, with Minecraft's values; harvest level, mining speed
     * and enchantability are absent.
     */
    public enum ToolMaterial {
        WOOD(59, 0F), STONE(131, 1F), IRON(250, 2F), EMERALD(1561, 3F), GOLD(32, 0F);

        private final int maxUses;
        private final float damageVsEntity;

        ToolMaterial(int maxUses, float damageVsEntity) {
            this.maxUses = maxUses;
            this.damageVsEntity = damageVsEntity;
        }

        public int func_77996_d() { return maxUses; }

        public float func_78000_c() { return damageVsEntity; }
    }
}

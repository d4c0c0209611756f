// Stand-in for Minecraft 1.7.10's EntityPlayer (the host game, not rebuilt): name, inventory, capabilities, food,
// experience, statistics, the item in use, containers, and the chat lines it receives (kept in chatMessages).
// openGui asks the GUI handler registered with FML's NetworkRegistry. Setting the item in use posts Forge's
// PlayerUseItemEvent.Start; each tick then counts the use down through the item's onUsingTick and at 0 eats it
// (func_77654_b; a new or used-up result goes into the hand) and posts PlayerUseItemEvent.Finish. Holding another
// stack ends the use.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

/**
 * Damage, item use, experience and drops do less or other than in the game.
 */
public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
    private final String name;
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71069_bz = new Container() {
        public boolean func_75145_c(EntityPlayer player) { return true; }
    };
    public Container field_71070_bA = field_71069_bz;
    private final FoodStats foodStats = new FoodStats();
    public int field_71068_ca, field_71067_cb;
    public float field_71106_cc;
    private ItemStack itemInUse;
    public int field_71072_f;
    public float eyeHeight = getDefaultEyeHeight();
    public final List<IChatComponent> chatMessages = new ArrayList<IChatComponent>();
    public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        func_70105_a(0.6F, 1.8F);
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
    }

    public String func_70005_c_() { return name; }

    public String getDisplayName() { return name; }

    public World func_130014_f_() { return field_70170_p; }

    public void func_145747_a(IChatComponent msg) { chatMessages.add(msg); }

    public void func_146105_b(IChatComponent msg) { chatMessages.add(msg); }

    public boolean func_70003_b(int level, String command) { return level <= 0; }

    public float func_70047_e() { return eyeHeight; }

    public float getDefaultEyeHeight() { return 1.62F; }

    public FoodStats func_71024_bL() { return foodStats; }

    public void func_71020_j(float amount) {
        // Gated on the creative flag; the game checks disableDamage.
        if (!field_71075_bZ.field_75098_d) foodStats.func_75113_a(amount);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // The creative flag blocks damage here; the game checks the disableDamage capability and
        // also scales mob damage by difficulty.
        if (field_71075_bZ.field_75098_d && !source.func_76357_e()) return false;
        return super.func_70097_a(source, amount);
    }

    public void func_70664_aZ() { super.func_70664_aZ(); }

    public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }

    public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }

    public void func_71028_bD() {
        field_71071_by.func_70299_a(field_71071_by.field_70461_c, null);
    }

    public void func_71008_a(ItemStack stack, int duration) {
        PlayerUseItemEvent.Start start = new PlayerUseItemEvent.Start(this, stack, duration);
        if (MinecraftForge.EVENT_BUS.post(start)) return;
        // A duration of 0 or less still starts the use here, finishing on the next tick; the game
        // drops it.
        itemInUse = stack;
        field_71072_f = start.duration;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (itemInUse == null) return;
        ItemStack used = itemInUse;
        if (used != func_70694_bm()) {
            itemInUse = null;
            return;
        }
        used.func_77973_b().onUsingTick(used, this, field_71072_f);
        // No PlayerUseItemEvent.Tick and the finish also runs on clients, where the game posts
        // Tick each tick and finishes server-side only.
        if (itemInUse != used || --field_71072_f > 0) return;
        PlayerUseItemEvent.Finish finish = new PlayerUseItemEvent.Finish(this, used, 0, used.func_77950_b(field_70170_p, this));
        MinecraftForge.EVENT_BUS.post(finish);
        ItemStack result = finish.result;
        if (result != used || result.field_77994_a <= 0)
            field_71071_by.func_70299_a(field_71071_by.field_70461_c, result == null || result.field_77994_a <= 0 ? null : result);
        itemInUse = null;
    }

    public ItemStack func_71011_bu() { return itemInUse; }

    public boolean func_71039_bw() { return itemInUse != null; }

    public void func_71034_by() {
        // No PlayerUseItemEvent.Stop is posted, unlike the game.
        if (itemInUse != null) itemInUse.func_77973_b().func_77615_a(itemInUse, field_70170_p, this, field_71072_f);
        itemInUse = null;
        field_71072_f = 0;
    }

    public void func_71009_b(Entity target) {
    }

    public void func_71047_c(Entity target) {
    }

    public void func_70669_a(ItemStack stack) {
    }

    public void func_71029_a(StatBase stat) { func_71064_a(stat, 1); }

    public void func_71064_a(StatBase stat, int amount) {
        Integer old = stats.get(stat);
        stats.put(stat, (old == null ? 0 : old) + amount);
    }

    public int func_71050_bK() {
        return field_71068_ca >= 30 ? 62 + (field_71068_ca - 30) * 7 : field_71068_ca >= 15 ? 17 + (field_71068_ca - 15) * 3 : 17;
    }

    public void func_71023_q(int amount) {
        // Total is not capped at Integer.MAX_VALUE here, unlike the game.
        field_71067_cb += amount;
        field_71106_cc += (float) amount / func_71050_bK();
        while (field_71106_cc >= 1.0F) {
            field_71106_cc = (field_71106_cc - 1.0F) * func_71050_bK();
            ++field_71068_ca;
            field_71106_cc /= func_71050_bK();
        }
    }

    public EntityItem func_71019_a(ItemStack stack, boolean randomly) {
        if (stack == null || stack.field_77994_a == 0) return null;
        // The randomly flag is ignored and the item gets no motion or pickup delay, where the game
        // throws it with a 40-tick delay.
        EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.32D, field_70161_v, stack);
        field_70170_p.func_72838_d(e);
        return e;
    }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        if (world.field_72995_K) {
            Object gui = NetworkRegistry.INSTANCE.getClientGuiElement(mod, id, this, world, x, y, z);
            if (gui instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
        } else {
            Object container = NetworkRegistry.INSTANCE.getServerGuiElement(mod, id, this, world, x, y, z);
            if (container instanceof Container) field_71070_bA = (Container) container;
        }
    }

    public void func_71053_j() { field_71070_bA = field_71069_bz; }

    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74782_a("Inventory", field_71071_by.func_70442_a(new net.minecraft.nbt.NBTTagList()));
        nbt.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
        nbt.func_74768_a("XpLevel", field_71068_ca);
        nbt.func_74768_a("XpTotal", field_71067_cb);
        nbt.func_74776_a("XpP", field_71106_cc);
        nbt.func_74757_a("creative", field_71075_bZ.field_75098_d);
        foodStats.func_75117_b(nbt);
    }

    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        field_71071_by.func_70443_b(nbt.func_150295_c("Inventory", 10));
        field_71071_by.field_70461_c = nbt.func_74762_e("SelectedItemSlot");
        field_71068_ca = nbt.func_74762_e("XpLevel");
        field_71067_cb = nbt.func_74762_e("XpTotal");
        field_71106_cc = nbt.func_74760_g("XpP");
        field_71075_bZ.field_75098_d = nbt.func_74767_n("creative");
        foodStats.func_75112_a(nbt);
    }
}

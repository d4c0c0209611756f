/*
 * An item that keeps food stacks in an "Items" NBT list and lets the player eat from it.
 * Right-click opens a GUI when func_70093_af holds. Otherwise it starts a use of 50 if the list
 * has entries. When the use finishes, func_77654_b picks the first entry that is not a worn
 * special food and eats it by one of three paths: counted cuisine, special foods, or plain food.
 * It then writes a new tag holding only the updated list. Eating calls setfoodlevel, which saves
 * hunger values into the player's entity data, and addNBTBUFF, which applies the mod's extra food
 * effects.
 */
package dordetro.trivialthoughts.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.api.IWeightItem;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventMana;
import project.studio.manametalmod.fashion.ItemForeverIce;
import project.studio.manametalmod.fashion.ItemMysteriousClock;
import project.studio.manametalmod.fashion.ItemMysteriousIcecream;
import project.studio.manametalmod.food_collection.FoodCollectionCore;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.cuisine.ICuisine;
import project.studio.manametalmod.produce.cuisine.ItemCuisine;

import dordetro.trivialthoughts.GUI.GUILoader;
import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;

//快餐包
// 使用时吃掉包里第一个可用的食物
//shift右键会打开界面
public class FastFoodBag extends Item implements IWeightItem {

    /**
     * The name set here is read back as "item.FastFoodBag" by the tooltip check, and the stack
     * size is capped at one.
     */
    public FastFoodBag() {
        super();

        func_77655_b("FastFoodBag");
        func_77625_d(1);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
        super.func_77624_a(item, player, list, advanced);
        list.add(TT.getText("FastFoodBag"));
        // 为原版 显示补充说明
        if (func_77658_a().equals("item.FastFoodBag")) {
            list.add(TT.getText("FastFoodBag2"));
        }
    }

    @Override
    public int func_77626_a(ItemStack itemStack) {
        // This must match the duration passed to func_71008_a in func_77659_a.
        return 50;
    }

    @Override
    public EnumAction func_77661_b(ItemStack itemStack) {
        return EnumAction.eat;
    }

    @Override
    public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player) {
        // A bag with no tag is returned unchanged.
        if (itemStack.func_77942_o()) {
            boolean skipEntry;
            boolean isSPECIAL = false;
            // Type 10 selects a list of compounds, and each compound is a saved ItemStack that is
            // read back with ItemStack.func_77949_a.
            NBTTagList nbtlist = itemStack.func_77978_p().func_150295_c("Items", 10);
            NBTTagCompound nbtTagCompound;
            ItemStack itemfood;
            int num = 0;
            // The scan stops at the first entry that is either not in TT.SPECIALFOOD or is special
            // with Damage 0. For [worn special, bread], entry 0 is skipped and bread at index 1 is
            // eaten.
            do {
                nbtTagCompound = nbtlist.func_150305_b(num);
                itemfood = ItemStack.func_77949_a(nbtTagCompound);
                // Special food entries are never removed here: eating sets their Damage, and the
                // scan skips them while Damage is above 0.
                if (TT.SPECIALFOOD.contains(itemfood.func_77973_b())) {
                    // 如果这个特殊食物磨损过，则跳过执行下一个食物
                    if (nbtTagCompound.func_74765_d("Damage") > 0) {
                        // 但如果已经是最后一个了,则原样退回
                        if (num >= nbtlist.func_74745_c() - 1) {
                            // When every remaining entry is a worn special, this returns before
                            // the tag is rewritten, so the bag does not change.
                            return itemStack;
                        }
                        num++;
                        skipEntry = true;
                    } else {
                        isSPECIAL = true;
                        skipEntry = false;
                    }
                } else skipEntry = false;
            } while (skipEntry);
            // 使用普通食物
            if (itemfood.func_77973_b() instanceof ItemFood) {
                // 套餐
                if ((itemfood.func_77973_b() instanceof ICuisine) && nbtTagCompound.func_74775_l("tag").func_74764_b("foodCount")) {
                    // foodCount goes down by one per eat: 3 is stored back as 2, and at 1 the
                    // count reaches 0 and the entry is removed.
                    int count = nbtTagCompound.func_74775_l("tag").func_74762_e("foodCount") - 1;
                    // 吃完了
                    if (count <= 0) {
                        // On the last portion, a copy with foodCount reset to 3 is the stack
                        // passed to addBowlToPlayer, func_77950_b and TT.banEat, while addNBTBUFF
                        // still gets the original.
                        ItemStack itemfood1 = itemfood.func_77946_l();
                        NBTTagCompound tag = itemfood1.func_77978_p();
                        tag.func_74768_a("foodCount", 3);
                        itemfood1.func_77982_d(tag);
                        ItemCuisine.addBowlToPlayer(player, itemfood1);
                        // setfoodlevel runs before func_77950_b, so it records the player's values
                        // from before that call, and TT.banEat comes after both.
                        setfoodlevel(player);
                        itemfood1.func_77950_b(world, player);
                        TT.banEat(itemfood1, player);
                        // 直接删除这个食物
                        nbtlist.func_74744_a(num);
                        addNBTBUFF(itemfood, player);
                    } else {
                        setfoodlevel(player);
                        itemfood.func_77950_b(world, player);
                        TT.banEat(itemfood, player);
                        // The count is written into the list's compound because itemfood is a
                        // separate stack loaded from it, so changing itemfood would not persist.
                        nbtTagCompound.func_74775_l("tag").func_74768_a("foodCount", count);
                        addNBTBUFF(itemfood, player);
                    }
                } else if (isSPECIAL) {
                    // Each special food gets its own Damage value, which keeps it skipped by the
                    // scan. The clock and ice cream remove their old effect before adding a new
                    // one, with a random level from 0–9 or 0–19.
                    if (itemfood.func_77973_b() instanceof ItemForeverIce) {
                        nbtTagCompound.func_74777_a("Damage", (short) (3200));
                        PotionEffectM3.addPotion(player, PotionM3.potionForeverIce, 50, 0);
                    } else if (itemfood.func_77973_b() instanceof ItemMysteriousClock) {
                        nbtTagCompound.func_74777_a("Damage", (short) (3600));
                        PotionEffectM3.removePotion(player, PotionM3.potionMysteriousClock);
                        PotionEffectM3.addPotion(player, PotionM3.potionMysteriousClock, 120, player.field_70170_p.field_73012_v.nextInt(10));
                    } else if (itemfood.func_77973_b() instanceof ItemMysteriousIcecream) {
                        nbtTagCompound.func_74777_a("Damage", (short) (6000));
                        PotionEffectM3.removePotion(player, PotionM3.potionMysteriousIcecream);
                        PotionEffectM3.addPotion(player, PotionM3.potionMysteriousIcecream, 300, player.field_70170_p.field_73012_v.nextInt(20));
                        // Ice cream also cools the player by 10 when their temperature is at least
                        // 22, so 25 becomes 15 and 21 is left as it is.
                        ManaMetalModRoot root = MMM.getEntityNBT(player);
                        if (root != null && root.mana.getTemperature() >= 22F) {
                            root.mana.addTemperature(-10F);
                        }
                    }
                    // The special path skips setfoodlevel, func_77950_b and TT.banEat, and hunger
                    // is added directly through func_151686_a below.
                    addNBTBUFF(itemfood, player);
                    // Hunger is added unless the core is trtItemCore with damage value 1.
                    if (TT.getCore(player) == null || ((TT.getCore(player).func_77973_b() != ItemLoader.trtItemCore) || TT.getCore(player).func_77960_j() != 1)) {
                        player.func_71024_bL().func_151686_a((ItemFood) itemfood.func_77973_b(), itemfood);
                    }
                } else {
                    // A plain food takes one unit from the entry's Count, so 4 becomes 3 and an
                    // entry at 1 is removed.
                    setfoodlevel(player);
                    itemfood.func_77950_b(world, player);
                    TT.banEat(itemfood, player);
                    addNBTBUFF(itemfood, player);
                    int size = nbtTagCompound.func_74762_e("Count") - 1;
                    // Removing shifts later entries down, which is harmless because num is not
                    // used after this.
                    if (size <= 0) nbtlist.func_74744_a(num);
                    else nbtTagCompound.func_74768_a("Count", size);
                }
            }
            // The new compound holds only "Items", so any other keys on the bag's tag are dropped.
            // Changes made in place to list compounds, such as Damage or foodCount, are kept
            // because the same list is stored.
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74782_a("Items", nbtlist);
            itemStack.func_77982_d(nbt);
        }

        return itemStack;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {

        // Sneak-use opens the bag's GUI instead of eating.
        if (player.func_70093_af()) {
            player.openGui(TrivialThoughts.instance, GUILoader.FASTFOODBAG, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
        } else if (itemStack.func_77942_o()) {
            NBTTagList nbtlist = itemStack.func_77978_p().func_150295_c("Items", 10);
            // Without func_70093_af, use only starts when the bag has a tag and a non-empty list.
            if (nbtlist.func_74745_c() > 0) player.func_71008_a(itemStack, 50);
        }

        return itemStack;
    }

    @Override
    public float getWeight(ItemStack itemStack) {
        // The weight is a fixed 5 whatever the bag contains.
        return 5F;
    }

    /**
     * Overwrites trtFoodLevel and trtSaturationLevel in the player's entity data with the current
     * values each time it is called.
     */
    public static void setfoodlevel(EntityPlayer player) {
        NBTTagCompound nbt = player.getEntityData();
        nbt.func_74768_a("trtFoodLevel", player.func_71024_bL().func_75116_a());
        nbt.func_74776_a("trtSaturationLevel", player.func_71024_bL().func_75115_e());
    }

    /**
     * power is the food's func_150905_g value capped at 20, doubled for honey, then set to 0 for
     * three specific vanilla items. For example, 6 with honey gives 12, so the cap applies only
     * before doubling.
     */
    public static void addNBTBUFF(ItemStack itemfood, EntityPlayer player) {
        //食物增加的食物值
        int power = ((ItemFood) itemfood.func_77973_b()).func_150905_g(itemfood);
        // 原版的食物系统，不能超过20
        if (power > 20) power = 20;
        if (itemfood.func_77942_o()) {
            if (itemfood.func_77978_p().func_150297_b("foodData", 10)) {
                NBTTagCompound tag = itemfood.func_77978_p().func_74775_l("foodData");
                if (tag.func_74767_n("foodSalted")) {
                    // A salted food adds func_75122_a(1, 0.5F) on top of the food itself.
                    player.func_71024_bL().func_75122_a(1, 0.5F);
                }
                if (tag.func_74767_n("hasHoney")) {
                    power = power * 2;
                    PotionEffectM3.addPotion(player, PotionM3.potionHoney, 120, 0);
                }
            }
        }

        if (((itemfood.func_77973_b() == Items.field_151078_bh || (itemfood.func_77973_b() == Items.field_151070_bp)) ||
                (itemfood.func_77973_b() == Items.field_151170_bI))) {
            power = 0;
        }

        ManaMetalModRoot root = MMM.getEntityNBT(player);

        root.mana.addHealthyGreenHeart(power);

        FoodCollectionCore.add(itemfood, player);

        // 计算饮用水
        if (ManaMetalAPI.ItemMoistureList.containsKey(itemfood.func_77973_b())) {
            root.mana.setWater(root.mana.getWater() + ManaMetalAPI.ItemMoistureList.get(itemfood.func_77973_b()));
            PotionEffectM3.removePotion(root, PotionM3.potionSaltWater);
        } else if (itemfood.func_77973_b().func_77661_b(itemfood) == EnumAction.drink) {
            root.mana.setWater(root.mana.getWater() + 300);
            PotionEffectM3.removePotion(root, PotionM3.potionSaltWater);
        }

        // 计算食物疲劳度
        if (ManaMetalAPI.ItemFatigueBadList.containsKey(itemfood.func_77973_b())) {
            root.mana.addFatigue(ManaMetalAPI.ItemFatigueBadList.get(itemfood.func_77973_b()));
        }

        // The cast drops the fraction, so 7.8 is stored as 7. send2 runs after the heart, water,
        // fatigue and saturation updates but before the diet updates below.
        root.mana.foodSaturationLevel = (int) player.func_71024_bL().func_75115_e();
        root.mana.send2();

        // 5种组别分别是谷物组(0)、肉食组(1)、营养组(2)、果实组(3)、奶牛组(4)

        if (M3Config.UseBalancedDietSystem) {
            // For cuisines, int-typed tag keys (type 3) give amounts per ingredient class. Meat,
            // fish and egg all go to group 1, and veggie and mushroom to group 2.
            if (itemfood.func_77973_b() instanceof ICuisine) {
                if (itemfood.func_77942_o()) {
                    NBTTagCompound tag = itemfood.func_77978_p();
                    if (tag.func_150297_b("listAllmeatraw", 3)) {
                        root.carrer.addFood(1, tag.func_74762_e("listAllmeatraw"));
                    }
                    if (tag.func_150297_b("listAllfishraw", 3)) {
                        root.carrer.addFood(1, tag.func_74762_e("listAllfishraw"));
                    }
                    if (tag.func_150297_b("listAllegg", 3)) {
                        root.carrer.addFood(1, tag.func_74762_e("listAllegg"));
                    }
                    if (tag.func_150297_b("listAllfruit", 3)) {
                        root.carrer.addFood(3, tag.func_74762_e("listAllfruit"));
                    }
                    if (tag.func_150297_b("listAllgrain", 3)) {
                        root.carrer.addFood(0, tag.func_74762_e("listAllgrain"));
                    }
                    if (tag.func_150297_b("listAllveggie", 3)) {
                        root.carrer.addFood(2, tag.func_74762_e("listAllveggie"));
                    }
                    if (tag.func_150297_b("listAllmushroom", 3)) {
                        root.carrer.addFood(2, tag.func_74762_e("listAllmushroom"));
                    }
                    if (tag.func_150297_b("listAllmilk", 3)) {
                        root.carrer.addFood(4, tag.func_74762_e("listAllmilk"));
                    }
                }
            } else {
                // For other foods, each matching ingredient name adds one to its group, so a list
                // with "listAllfruit" twice adds to group 3 twice. Null lists and null entries are
                // skipped.
                List<String> list = new EventMana().getFoodIngredient(itemfood);
                if (list != null) {
                    int size = list.size();
                    for (int s = 0; s < size; s++) {
                        if (list.get(s) != null) {
                            if (list.get(s).equals("listAllmeatraw")) {
                                root.carrer.addFood(1);
                            }
                            if (list.get(s).equals("listAllfishraw")) {
                                root.carrer.addFood(1);
                            }
                            if (list.get(s).equals("listAllegg")) {
                                root.carrer.addFood(1);
                            }
                            if (list.get(s).equals("listAllfruit")) {
                                root.carrer.addFood(3);
                            }
                            if (list.get(s).equals("listAllgrain")) {
                                root.carrer.addFood(0);
                            }
                            if (list.get(s).equals("listAllveggie")) {
                                root.carrer.addFood(2);
                            }
                            if (list.get(s).equals("listAllmushroom")) {
                                root.carrer.addFood(2);
                            }
                            if (list.get(s).equals("listAllmilk")) {
                                root.carrer.addFood(4);
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * A drinkable bag whose tag stores "haswater" and a temperature "hot". It is filled from a
 * cauldron, taking one level of metadata, or by right-clicking a targeted fluid block:
 * field_151587_i gives hot 100, and water material or BlockFluidMana gives 0. A filled bag starts
 * a drink of 30 on right-click. Finishing the drink may warm the player toward the bag's
 * temperature, capped at 70, adds 500 water and empties the bag. A bag with no tag gets one on its
 * first right-click or when filled from a cauldron.
 */
package dordetro.trivialthoughts.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockCauldron;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.BlockDataPos;
import project.studio.manametalmod.core.BlockFluidMana;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

import dordetro.trivialthoughts.TT;

public class HotWaterBag extends Item {

    public HotWaterBag() {
        super();

        func_77655_b("HotWaterBag");
        func_77625_d(1);
    }

    @Override
    public EnumAction func_77661_b(ItemStack itemStack) {
        return EnumAction.drink;
    }

    @Override
    public int func_77626_a(ItemStack itemStack) {
        return 30;
    }


    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean flag) {
        // The tooltip has three states: no tag, empty, and filled with its stored temperature.
        if (itemStack.func_77942_o()) {
            NBTTagCompound nbt = itemStack.func_77978_p();
            if (nbt.func_74767_n("haswater")) {
                list.add(TT.getText("HotWaterBag3") + nbt.func_74760_g("hot"));
            } else list.add(TT.getText("HotWaterBag2"));
        } else list.add(TT.getText("HotWaterBag1"));
    }

    @Override
    public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player) {
        // Only a filled bag does anything, and if the player has no root data the bag stays
        // filled.
        if (itemStack.func_77942_o() && itemStack.func_77978_p().func_74767_n("haswater")) {
            NBTTagCompound oldnbt = itemStack.func_77978_p();
            ManaMetalModRoot root = MMM.getEntityNBT(player);
            if (root != null) {
                float tem = root.mana.getTemperature();
                float hot = oldnbt.func_74760_g("hot");
                // Warming happens only when the bag is hotter than the player. With temperature 20
                // and hot 100, temperature becomes 70 and potionWarm lasts (100 - 20) * 10 = 800,
                // computed from hot rather than the cap.
                if (tem < hot) {
                    if (hot > 70f) {
                        root.mana.setTemperature(70f);
                    } else root.mana.setTemperature(hot);
                    PotionEffectM3.addPotion(player, PotionM3.potionWarm, (int) ((hot - tem) * 10f), 0);
                }
                // Water is added even when no warming happened, and the bag is then emptied with
                // hot reset to 0.
                root.mana.setWater(root.mana.getWater() + 500);
                oldnbt.func_74757_a("haswater", false);
                oldnbt.func_74776_a("hot", 0f);
            }
        }
        return itemStack;
    }

    @Override
    // 从炼药锅装水
    public boolean onItemUseFirst(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // An empty tagged bag takes one cauldron level when the metadata is above 0, and its
        // stored "hot" is left as it is.
        if (itemStack.func_77942_o() && !itemStack.func_77978_p().func_74767_n("haswater")) {
            if (world.func_147439_a(x, y, z) instanceof BlockCauldron) {
                int data = world.func_72805_g(x, y, z);
                if (data > 0) {
                    data--;
                    world.func_72921_c(x, y, z, data, 2);
                    itemStack.func_77978_p().func_74757_a("haswater", true);
                }
            }
        } // 还没有NBT的袋子装冷水
        else if (!itemStack.func_77942_o() && world.func_147439_a(x, y, z) instanceof BlockCauldron) {
            int data = world.func_72805_g(x, y, z);
            if (data > 0) {
                NBTTagCompound nbt = new NBTTagCompound();
                nbt.func_74776_a("hot", 0f);
                nbt.func_74757_a("haswater", true);
                itemStack.func_77982_d(nbt);
                data--;
                world.func_72921_c(x, y, z, data, 2);
            }
        }
        // Returning false even after filling lets the game carry on with its usual use handling.
        return false;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
        if (itemStack.func_77942_o()) {
            if (itemStack.func_77978_p().func_74767_n("haswater")) {
                // The duration 30 matches func_77626_a.
                player.func_71008_a(itemStack, 30);
            } else {
                BlockDataPos blockpos = TargetHelp.getTargetBlock(player, world);
                // Targets with no block or with field_151579_a material are ignored, and other
                // materials leave the bag empty.
                if (blockpos != null && blockpos.block.func_149688_o() != Material.field_151579_a) {
                    Material material = blockpos.block.func_149688_o();
                    // 岩浆装热水
                    if (material == Material.field_151587_i) {
                        itemStack.func_77978_p().func_74757_a("haswater", true);
                        itemStack.func_77978_p().func_74776_a("hot", 100f);
                    } // 水装冷水
                    else if ((blockpos.block instanceof BlockFluidMana) || material == Material.field_151586_h) {
                        itemStack.func_77978_p().func_74757_a("haswater", true);
                        itemStack.func_77978_p().func_74776_a("hot", 0f);
                    }
                }
            }
        } else {
            // A bag without a tag only receives an empty tag on this click, so filling it needs
            // another click or a cauldron.
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74776_a("hot", 0f);
            nbt.func_74757_a("haswater", false);
            itemStack.func_77982_d(nbt);
        }

        return itemStack;
    }
}

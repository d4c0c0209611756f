// Stand-in for Minecraft 1.7.10's FoodStats (the host game, not rebuilt): food level (max 20) and saturation (capped by the food level).
package net.minecraft.util;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class FoodStats {
    private int foodLevel = 20;
    private float saturation = 5.0F;
    private float exhaustion;

    public void func_75122_a(int food, float saturationModifier) {
        foodLevel = Math.min(food + foodLevel, 20);
        saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
    }

    public void func_151686_a(ItemFood food, ItemStack stack) {
        func_75122_a(food.func_150905_g(stack), food.func_150906_h(stack));
    }

    public int func_75116_a() { return foodLevel; }

    public boolean func_75121_c() { return foodLevel < 20; }

    public float func_75115_e() { return saturation; }

    public void func_75113_a(float amount) { exhaustion = Math.min(exhaustion + amount, 40.0F); }

    /**
     * Reads the keys without the game's check that foodLevel is present, so a compound lacking
     * them still overwrites the stats.
     */
    public void func_75112_a(NBTTagCompound nbt) {
        foodLevel = nbt.func_74762_e("foodLevel");
        saturation = nbt.func_74760_g("foodSaturationLevel");
        exhaustion = nbt.func_74760_g("foodExhaustionLevel");
    }

    public void func_75117_b(NBTTagCompound nbt) {
        nbt.func_74768_a("foodLevel", foodLevel);
        nbt.func_74776_a("foodSaturationLevel", saturation);
        nbt.func_74776_a("foodExhaustionLevel", exhaustion);
    }
}

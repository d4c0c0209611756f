// Stand-in for the host mod's EventFoodRot (not rebuilt): food taken out of a bag is handed back as it is (no rotting rules here).
package project.studio.manametalmod.event;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EventFoodRot {
    public static ItemStack doOpenBackpakFood(World world, ItemStack food) {
        return food;
    }

    public static ItemStack doOpenBackpakFoodIce(World world, ItemStack food) {
        return food;
    }
}

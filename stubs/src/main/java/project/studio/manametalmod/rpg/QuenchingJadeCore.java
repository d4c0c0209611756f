// Stand-in for the host mod's QuenchingJadeCore (not rebuilt): the host's quenching-jade hook on an attack; adds nothing here.
package project.studio.manametalmod.rpg;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.core.AttackEffect;

public class QuenchingJadeCore {
    public static void doEffectAttack(AttackEffect data, ItemStack item, EntityPlayer player, boolean canTrigger) {}
}

// Stand-in for the host mod's EventSpell (not rebuilt): the host's spell hook on an attack; adds nothing here.
package project.studio.manametalmod.spell;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class EventSpell {
    public static void attack(ItemStack item, AttackEffect data, EntityPlayer player, EntityLivingBase target,
            ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, DamageSource source, float amount) {}
}

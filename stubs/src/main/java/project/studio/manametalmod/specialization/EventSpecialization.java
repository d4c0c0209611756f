// Stand-in for the host mod's EventSpecialization (not rebuilt): the host's specialization hook on an attack; adds nothing here.
package project.studio.manametalmod.specialization;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class EventSpecialization {
    public static void doEffectAttack(AttackEffect data, EntityPlayer player, EntityLivingBase target,
            ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, DamageSource source, float amount,
            boolean canTrigger, WeaponType weapon) {}
}

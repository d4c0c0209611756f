// Stand-in for the host mod's IFXItem (not rebuilt): an item with its own effect when its holder hits.
package project.studio.manametalmod.api.weapon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public interface IFXItem {
    void eventOnHit(AttackEffect data, EntityPlayer player, EntityLivingBase target, DamageSource source,
            ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, float amount, boolean canTrigger);
}

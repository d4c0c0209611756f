// Stand-in for the host mod's ItemStrengthenHelp (not rebuilt): a weapon's attack (its IWeapon attack, 0 otherwise); the star and dark-power hooks add nothing.
package project.studio.manametalmod.rpg;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class ItemStrengthenHelp {
    public static int getWeaponAttack(ItemStack item) {
        if (item == null || !(item.func_77973_b() instanceof IWeapon)) return 0;
        return (int) ((IWeapon) item.func_77973_b()).getAttack();
    }

    public static void getWeaponStarEvent(ItemStack item, AttackEffect data, EntityPlayer player, EntityLivingBase target,
            ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, DamageSource source, float amount, boolean canTrigger) {}

    public static boolean darkPower(ItemStack item, EntityPlayer player, ManaMetalModRoot rootPlayer, AttackEffect data) {
        return false;
    }
}

// Stand-in for the host mod's IMagicItem (not rebuilt): base of magic equipment items (a class, despite the name); subclasses give type, level, effects and hooks.
package project.studio.manametalmod.api.weapon;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.core.ManaItemType;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;

/**
 * The constructor does nothing but set the unlocalized name from its argument; none of the
 * abstract members has a default body.
 */
public abstract class IMagicItem extends Item {
    public IMagicItem(String name) {
        func_77655_b(name);
    }

    public abstract ManaItemType getType(ItemStack itemStack);

    public abstract int getNeedLV(ItemStack itemStack, EntityPlayer player);

    public abstract int TypeCount();

    public abstract List<IMagicEffect> getItemEffect(ItemStack itemStack);

    public abstract void onEquipment(ItemStack itemStack, EntityLivingBase entity);

    public abstract void onDisrobe(ItemStack itemStack, EntityLivingBase entity);

    public abstract void onBeAttack(ItemStack itemStack, EntityPlayer player, EntityLivingBase entity, DamageSource source);

    public abstract void onAttack(ItemStack itemStack, EntityPlayer player, EntityLivingBase entity, DamageSource source);

    public abstract void onCrit(ItemStack itemStack, EntityPlayer player, EntityLivingBase entity, DamageSource source);

    public abstract long getValue(ItemStack itemStack);
}

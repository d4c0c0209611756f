// Stand-in for the host mod's IWeapon (not rebuilt): a weapon with attack, spell type, weapon type and level needed.
package project.studio.manametalmod.api.weapon;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

public interface IWeapon {
    float getAttack();

    SpellType getSpellType();

    WeaponType getWeaponType();

    int needLV(ItemStack item);
}

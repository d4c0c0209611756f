// Stand-in for the host mod's ItemToolMagicHorn (not rebuilt): a horn weapon with its attack and effect time.
package project.studio.manametalmod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

public class ItemToolMagicHorn extends Item implements IWeapon {
    public int Attack;
    public int time;

    public ItemToolMagicHorn(String name, int attack, int time) {
        func_77655_b(name);
        func_77625_d(1);
        this.Attack = attack;
        this.time = time;
    }

    public float getAttack() { return Attack; }

    public SpellType getSpellType() { return SpellType.Sonic; }

    public WeaponType getWeaponType() { return WeaponType.Magic; }

    public int needLV(ItemStack item) { return 0; }
}

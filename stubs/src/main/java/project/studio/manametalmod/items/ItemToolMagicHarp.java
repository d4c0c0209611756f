// Stand-in for the host mod's ItemToolMagicHarp (not rebuilt): a harp weapon with its attack, heal power, mana cost per use and
// a bow-like use time.
package project.studio.manametalmod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

public class ItemToolMagicHarp extends Item implements IWeapon {
    public int Attack;
    public int useMana = 10;

    public ItemToolMagicHarp(String name, int attack, float healPower) {
        func_77655_b(name);
        func_77625_d(1);
        this.Attack = attack;
    }

    // Heart particles where a heal lands (particles draw nothing here).
    public static void spwnHeart(World world, double x, double y, double z) {
        world.func_72869_a("heart", x, y + 1.0D, z, 0.0D, 0.0D, 0.0D);
    }

    public int getUseMana() { return useMana; }

    // Played like a bow: held until let go (the harp's use ticks count down from 72000).
    public int func_77626_a(ItemStack stack) { return 72000; }

    public float getAttack() { return Attack; }

    public SpellType getSpellType() { return SpellType.Sonic; }

    public WeaponType getWeaponType() { return WeaponType.Magic; }

    public int needLV(ItemStack item) { return 0; }
}

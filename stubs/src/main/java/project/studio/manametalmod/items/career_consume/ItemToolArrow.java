// Stand-in for the host mod's ItemToolArrow (not rebuilt): an arrow item whose effect holds its normal attack bonus.
package project.studio.manametalmod.items.career_consume;

import net.minecraft.item.Item;

import project.studio.manametalmod.api.weapon.IArrows;

public class ItemToolArrow extends Item implements IArrows {
    public final ArrowEffect effect = new ArrowEffect();

    public static class ArrowEffect {
        public int attackNormal;
    }

    public ItemToolArrow(int attackNormal) {
        effect.attackNormal = attackNormal;
    }
}

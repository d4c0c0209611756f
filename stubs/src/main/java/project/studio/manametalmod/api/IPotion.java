// Stand-in for the host mod's IPotion (not rebuilt): a potion item whose metadata gives its potion type.
package project.studio.manametalmod.api;

import project.studio.manametalmod.produce.brewing.ManaPotionType;

public interface IPotion {
    ManaPotionType getType(int meta);
}

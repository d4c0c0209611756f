// Stand-in for the host mod's ItemMushroom2 (not rebuilt): a mushroom usable as a brewing ingredient.
package project.studio.manametalmod.produce.farming;

import project.studio.manametalmod.produce.brewing.ItemHerbs;

public class ItemMushroom2 extends ItemHerbs {
}
